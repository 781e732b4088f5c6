/*
 * Turns a Tshirt registration response into feedback on the view: status 200 shows success, any
 * other status shows a retry message, and a null response shows an internet error.
 */
package org.jaldelia.app.tshirt;

import io.reactivex.functions.Consumer;

final class TshirtResponseConsumer implements Consumer<TshirtResponse> {
  private final TshirtPresenterImpl presenter;

  @Override
  public void accept(TshirtResponse tshirtResponse) {
    if (tshirtResponse != null) {
      if (tshirtResponse.statusCode == 200) presenter.view.showSuccess();
      else presenter.view.showError("Please try again");
    } else presenter.view.showError("Internet Error");
  }

  TshirtResponseConsumer(TshirtPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
