package org.jaldelia.app.register;

final class DetailsSuccessConsumer implements a.b.d.f {
    private final RegisterPresenter2 presenter;

    @Override
    public void a(Object data) {
        RegisterPresenter2 presenter = this.presenter;
        UserDetailsResponse info = (UserDetailsResponse) data;
        int statusCode = info.statusCode;
        if (statusCode == 200) {
            presenter.view.showProfileData(info);
        } else {
            presenter.view.showMessage("Please try again");
        }
    }

    DetailsSuccessConsumer(RegisterPresenter2 presenter) {
        this.presenter = presenter;
    }
}
