/*
 * Contract for running a use case and delivering its outcome to a callback.
 */
package com.alrevex.wordsearch.domain.usecase;

public interface UseCaseExecutor {
    <P extends UseCase.RequestValues, O extends UseCase.ResponseValues> void execute(final UseCase<P, O> useCase, final UseCase.UseCaseCallback<O> callback);
}
