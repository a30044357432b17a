package com.alrevex.wordsearch.domain.usecase;

/**
 * <p>
 * Base class of the use cases.
 * </p>
 * <p>
 * RequestValues: Data class to be passed in as request parameters.
 * ResponseValues: Data class that is received from this use case.
 * </p>
 */
public abstract class UseCase<P extends UseCase.RequestValues, O extends UseCase.ResponseValues> {
    /**
     * The callback and request live on the instance, so one use case object serves one request at
     * a time.
     */
    private UseCaseCallback<O> callback;
    private P requestValues;

    /**
     * Executes the use case.
     */
    public void run() {
        // Uses whatever setRequestValues stored last. This is null if it was never called.
        execute(requestValues);
    }

    protected abstract void execute(P request);

    /**
     * Returns null until setCallback has been called.
     */
    public UseCaseCallback<O> getCallback() {
        return callback;
    }

    public void setCallback(UseCaseCallback<O> callback) {
        this.callback = callback;
    }

    public void setRequestValues(P requestValues) {
        this.requestValues = requestValues;
    }

    public interface RequestValues {
        // Marker interface
    }

    public interface ResponseValues {
        // Marker interface
    }

    public interface UseCaseCallback<O extends ResponseValues> {
        void onSuccess(O response);

        void onError(String errorMessage);
    }
}
