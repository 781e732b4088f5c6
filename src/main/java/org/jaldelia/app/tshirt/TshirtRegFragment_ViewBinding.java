/*
 * Connects the seven view fields of TshirtRegFragment to views in the inflated layout and clears
 * them again. The constructor looks up each id under source and fails if one is missing or of the
 * wrong type, so the layout must hold all seven. unbind nulls every field, and a second call
 * throws IllegalStateException because target is cleared first.
 */
package org.jaldelia.app.tshirt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class TshirtRegFragment_ViewBinding implements Unbinder {
  private TshirtRegFragment target;

  public TshirtRegFragment_ViewBinding(TshirtRegFragment target, View source) {
    this.target = target;

    // Fields are filled in this order, so a missing id stops binding with the earlier fields
    // already set.
    target.button550 = Utils.findRequiredViewAsType(source, R.id.button_550, "field 'button550'", Button.class);
    target.button700 = Utils.findRequiredViewAsType(source, R.id.button_700, "field 'button700'", Button.class);
    target.layoutForTshirt = Utils.findRequiredViewAsType(source, R.id.layout_for_tshirt, "field 'layoutForTshirt'", LinearLayout.class);
    target.sizePicker = Utils.findRequiredViewAsType(source, R.id.size_selector, "field 'sizePicker'", NumberPicker.class);
    target.genderGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_gender, "field 'genderGroup'", RadioGroup.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.button_register_foodcard, "field 'registerButton'", Button.class);
    target.tshirtImageView = Utils.findRequiredViewAsType(source, R.id.image_view_tshirt, "field 'tshirtImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TshirtRegFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button550 = null;
    target.button700 = null;
    target.layoutForTshirt = null;
    target.sizePicker = null;
    target.genderGroup = null;
    target.registerButton = null;
    target.tshirtImageView = null;
  }
}
