package com.alrevex.wordsearch.commons;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts one type into another, item by item.
 */
public abstract class Mapper<From, To> {

    public abstract To map(From from);

    public List<To> map(List<From> from) {
        List<To> result = new ArrayList<>(from.size());
        for (From item : from) {
            result.add(map(item));
        }
        return result;
    }
}
