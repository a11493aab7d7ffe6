/*
 * Supplies the NewsStatePresenter from the wrapped provider after null-checking both the owner and
 * the presenter.
 */
package app.feed;

import java.util.Objects;

import app.crypto.StringCipher;
import di.inject.Provider;
import lang.runtime.internal.NullChecks;

public final class ValidatingProvider implements Provider {
  public final EmptyStub owner;
  public final Provider<NewsStatePresenter> entityProvider;

  public ValidatingProvider(EmptyStub owner, Provider<NewsStatePresenter> entityProvider) {
    this.owner = owner;
    this.entityProvider = entityProvider;
  }

  @Override
  public Object get() {
    EmptyStub owner = this.owner;
    // The presenter is fetched before the checks, so errors from that provider surface first.
    NewsStatePresenter entity = entityProvider.get();
    // Throws if the owner is null, even though the result does not depend on it.
    Objects.requireNonNull(owner);
    NullChecks.checkNotNull(entity, StringCipher.decode(new byte[]{}, 38));
    // decoded message is not used
    StringCipher.decode(new byte[]{}, 27);
    return entity;
  }
}
