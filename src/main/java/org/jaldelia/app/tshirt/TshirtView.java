/*
 * Callbacks a Tshirt presenter uses to report a registration outcome.
 */
package org.jaldelia.app.tshirt;

public interface TshirtView {
    void showSuccess();
    void showError(String error);
}
