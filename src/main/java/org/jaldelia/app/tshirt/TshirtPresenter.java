package org.jaldelia.app.tshirt;

/**
 * Starts a T-shirt registration and sends its outcome to the attached view.
 */
public interface TshirtPresenter {
    /**
     * attachView must be called before register, since both result paths report through the view.
     */
    void register(int quantity,String size,String gender);
    void attachView(TshirtView view);
    /**
     * Stops a registration still running when the view goes away; its result is not delivered.
     */
    void detachView();
}
