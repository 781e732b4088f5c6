package org.jaldelia.app.tshirt;

/**
 * Every error becomes the same retry message; the throwable itself is not shown.
 */
final class TshirtErrorConsumer implements a.b.d.f<Throwable> {
  private final TshirtPresenterImpl presenter;

  @Override
  public void a(Throwable throwable) {
    presenter.view.showError("Please try again");
  }

  TshirtErrorConsumer(TshirtPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
