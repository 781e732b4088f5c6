/*
 * Receives the error of a Tshirt registration request and shows the view the same retry message,
 * whatever the error is.
 */
package org.jaldelia.app.tshirt;

import io.reactivex.functions.Consumer;

final class TshirtErrorConsumer implements Consumer<Throwable> {
  private final TshirtPresenterImpl presenter;

  @Override
  public void accept(Throwable throwable) {
    presenter.view.showError("Please try again");
  }

  TshirtErrorConsumer(TshirtPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
