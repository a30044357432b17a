/*
 * Runs use cases on a bounded thread pool and hands their results back through a Handler. execute
 * wraps the caller's callback so that onSuccess and onError are posted to the Handler's thread. It
 * stores that wrapper on the use case, then submits the use case's run() to the pool.
 */
package com.alrevex.wordsearch.presentation;

import android.os.Handler;

import com.alrevex.wordsearch.domain.usecase.UseCase;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncUseCaseExecutor implements UseCaseExecutor {
    /**
     * new Handler() binds to the looper of the thread that constructs this executor, so that
     * thread must have a looper, and it is where every callback lands.
     */
    private final Handler handler = new Handler();

    private ThreadPoolExecutor executor;

    public AsyncUseCaseExecutor() {
        // The pool has five core threads, up to ten in total, idle extras kept for 30 seconds, and
        // a queue of ten. At most ten tasks run and ten wait, so a 21st concurrent task is
        // discarded silently and its callback never fires.
        executor = new ThreadPoolExecutor(
                5,
                10,
                30,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(10),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.DiscardPolicy());
    }

    public <P extends UseCase.RequestValues, O extends UseCase.ResponseValues> void execute(final UseCase<P, O> useCase, final UseCase.UseCaseCallback<O> callback) {
        useCase.setCallback(new MainThreadCallback<O>(callback));

        executor.execute(new Runnable() {
            @Override
            public void run() {
                useCase.run();
            }
        });
    }

    private final class MainThreadCallback<O extends UseCase.ResponseValues> implements UseCase.UseCaseCallback<O> {
        UseCase.UseCaseCallback<O> callback;

        MainThreadCallback(UseCase.UseCaseCallback<O> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(final O response) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        }

        @Override
        public void onError(final String errorMessage) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(errorMessage);
                }
            });
        }
    }
}
