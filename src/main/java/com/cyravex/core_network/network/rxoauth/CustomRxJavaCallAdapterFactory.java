/*
 * Decorates Retrofit's RxJava 3 call adapter so that failures from HTTP calls are mapped before
 * subscribers see them. For each service return type, the outer factory asks the stock adapter
 * factory for an adapter and wraps it. The wrapper lets the stock adapter build the reactive type,
 * then attaches an error-resume step that fails with the mapped exception instead. A 503 status
 * also invokes the callback supplied at creation, which is given the stored context. An adapted
 * object that is none of the five Rx types passes through untouched.
 */
package com.cyravex.core_network.network.rxoauth;

import android.content.Context;

import androidx.core.util.Consumer;

import com.cyravex.core_common.network.errors.CyravexApiError;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.reactivestreams.Publisher;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Wraps the RxJava 3 adapter so that Observable, Single, Completable, Maybe and Flowable calls
 * report HTTP failures as CyravexApiError. Other errors reach subscribers unchanged.
 */
public class CustomRxJavaCallAdapterFactory extends CallAdapter.Factory {

    /**
     * The stock factory does the actual conversion from Call to Rx type; this class only adds
     * error mapping around what it produces.
     */
    private final RxJava3CallAdapterFactory original;
    private final Context context;
    /**
     * This callback and the context are kept together so that every wrapper built in get() can
     * invoke the callback without referring back to the factory.
     */
    private final Consumer<Context> consumerServiceUnavailable;

    public static CustomRxJavaCallAdapterFactory create(Context context, Consumer<Context> consumerServiceUnavailable) {
        return new CustomRxJavaCallAdapterFactory(context, consumerServiceUnavailable);
    }

    CustomRxJavaCallAdapterFactory(Context context, Consumer<Context> consumerServiceUnavailable) {
        // One stock factory is created per instance here and reused for every return type that
        // Retrofit asks about.
        original = RxJava3CallAdapterFactory.create();
        this.consumerServiceUnavailable = consumerServiceUnavailable;
        this.context = context;
    }

    @Override
    public CallAdapter<?, ?> get(
            Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit calls this for each service method's return type, and the stock adapter built
        // for that type is wrapped so its results get the error mapping.
        return new RxCallAdapterWrapper(original.get(returnType, annotations, retrofit), context, consumerServiceUnavailable);
    }

    /**
     * R is the response type; adapt returns Object because the reactive type differs from call to
     * call.
     */
    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, Object> wrapped;
        private final Context context;
        private final Consumer<Context> consumerServiceUnavailable;

        RxCallAdapterWrapper(
                CallAdapter<R, Object> wrapped, Context context, Consumer<Context> consumerServiceUnavailable) {
            this.wrapped = wrapped;
            this.context = context;
            this.consumerServiceUnavailable = consumerServiceUnavailable;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(Call<R> call) {
            // The stock adapter first turns the Call into its reactive type; the checks below only
            // add an error handler on top of that result.
            Object result = wrapped.adapt(call);

            // onErrorResumeNext swaps the failed stream for one that fails with the mapped
            // exception, so any values emitted before the failure still arrive unchanged.
            if (result instanceof Observable)
                return ((Observable<R>) result).onErrorResumeNext((Function<Throwable, ObservableSource<R>>) throwable -> Observable.error(transformException(throwable)));
            if (result instanceof Single)
                return ((Single<R>) result).onErrorResumeNext((Function<Throwable, SingleSource<R>>) throwable -> Single.error(transformException(throwable)));
            if (result instanceof Completable)
                return ((Completable) result).onErrorResumeNext(throwable -> Completable.error(transformException(throwable)));
            if (result instanceof Maybe)
                return ((Maybe<R>) result).onErrorResumeNext((Function<Throwable, MaybeSource<R>>) throwable -> Maybe.error(transformException(throwable)));
            // Flowable resumes through a Publisher rather than a Source, which is why the cast to
            // the function type differs here.
            if (result instanceof Flowable)
                return ((Flowable<R>) result).onErrorResumeNext((Function<Throwable, Publisher<R>>) throwable -> Flowable.error(transformException(throwable)));

            // Any other adapted object is returned exactly as the stock adapter built it, with no
            // error mapping.
            return result;
        }

        /**
         * Maps a failure to the exception that subscribers receive. For example, an HttpException
         * with code 404 is wrapped in a CyravexApiError without calling the callback. Code 503
         * first calls the callback and is then wrapped in the same way.
         */
        private Throwable transformException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                // 503: let the app react to the service being unavailable before wrapping the error
                if (((HttpException) throwable).code() == 503)
                    consumerServiceUnavailable.accept(context);
                // Every HTTP status, including 503, ends up as a CyravexApiError that wraps the
                // original exception. The 503 callback runs on the thread delivering the error,
                // once for each failed call.
                return new CyravexApiError(throwable);
            }
            // Anything that is not an HttpException, such as an IOException from a dropped
            // connection, is returned as the same object.
            return throwable;
        }
    }
}
