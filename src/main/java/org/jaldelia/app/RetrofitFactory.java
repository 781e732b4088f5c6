/*
 * Supplies Retrofit by passing one OkHttpClient and one Gson, taken from its two providers, to
 * NetworkModule.provideRetrofit and rejecting a null result; whether instances are shared depends
 * on those providers and that module.
 */
package org.jaldelia.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wraps NetworkModule.provideRetrofit so the component can build a Retrofit from whatever
 * OkHttpClient and Gson providers it is handed, asking for each dependency again on
 * every get().
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private static final boolean assertionsOff;
  private final NetworkModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  static {
    assertionsOff = true;
  }

  /**
   * With assertionsOff fixed to true the checks are skipped, so a null module or provider is
   * stored and only fails, as a NullPointerException, when get() first uses it.
   */
  private RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && okHttpClientProvider == null) {
      throw new AssertionError();
    }
    this.okHttpClientProvider = okHttpClientProvider;
    if (!assertionsOff && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  @Override
  public final Retrofit get() {
    // Java evaluates the arguments left to right, so the OkHttpClient provider is asked before the
    // Gson provider, and both before provideRetrofit runs.
    return Preconditions.checkNotNull(this.module.provideRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
