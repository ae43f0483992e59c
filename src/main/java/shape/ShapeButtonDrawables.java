/*
 * Builds the state-dependent button drawable of a CompoundButton from styled attributes. The
 * constructor reads a base drawable and up to five state drawables (pressed, checked, disabled,
 * focused, selected) from a TypedArray. It chooses the check box or radio button attribute set by
 * the style's shape type. setBaseDrawable can replace the base later. applyDrawables then puts
 * either the base alone or a StateListDrawable built from all of them on the button, so it must
 * run after setBaseDrawable for the change to show.
 */
package shape;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

import chat.ButtonStyleAttrs;

import shapestyle.ShapeStyleableAttrs;

public final class ShapeButtonDrawables {
    public final CompoundButton button;
    /**
     * This is the base drawable: taken from the attribute if set, otherwise the button's current
     * one. applyDrawables uses it as the fallback state and applies nothing while it is null.
     */
    public Drawable buttonDrawable;
    /**
     * Each state drawable stays null unless its attribute is present, and a null one adds no state
     * entry.
     */
    public Drawable pressedDrawable;
    public Drawable checkedDrawable;
    public Drawable disabledDrawable;
    public Drawable focusedDrawable;
    public Drawable selectedDrawable;

    /**
     * Each state follows the same steps: pick the attribute index by shape type, then read the
     * drawable only when hasValue reports the attribute set. An unset attribute leaves the field
     * null, or for the base keeps the button's existing drawable.
     */
    public ShapeButtonDrawables(CompoundButton compoundButton, TypedArray typedArray, ButtonStyleAttrs buttonStyleAttrs) {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        int i11;
        int i12;
        ButtonStyleAttrs buttonStyleAttrs2 = buttonStyleAttrs;
        this.button = compoundButton;
        // Shape type 3 reads the check box attributes, anything else the radio button ones
        switch (buttonStyleAttrs2.shapeType) {
            case 3:
                i = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonDrawable;
                break;
            default:
                i = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonDrawable;
                break;
        }
        // The index is chosen again by shape type before reading, and both choices give the same
        // index.
        if (typedArray.hasValue(i)) {
            switch (buttonStyleAttrs2.shapeType) {
                case 3:
                    i7 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonDrawable;
                    break;
                default:
                    i7 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonDrawable;
                    break;
            }
            this.buttonDrawable = typedArray.getDrawable(i7);
        } else {
            // Without the attribute, the base is whatever drawable the button already has, which
            // may be null.
            this.buttonDrawable = CompoundButtonCompat.getButtonDrawable(compoundButton);
        }
        switch (buttonStyleAttrs2.shapeType) {
            case 3:
                i2 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonPressedDrawable;
                break;
            default:
                i2 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonPressedDrawable;
                break;
        }
        if (typedArray.hasValue(i2)) {
            switch (buttonStyleAttrs2.shapeType) {
                case 3:
                    i6 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonPressedDrawable;
                    break;
                default:
                    i6 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonPressedDrawable;
                    break;
            }
            this.pressedDrawable = typedArray.getDrawable(i6);
        }
        switch (buttonStyleAttrs2.shapeType) {
            case 3:
                i3 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonCheckedDrawable;
                break;
            default:
                i3 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonCheckedDrawable;
                break;
        }
        if (typedArray.hasValue(i3)) {
            switch (buttonStyleAttrs2.shapeType) {
                case 3:
                    i5 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonCheckedDrawable;
                    break;
                default:
                    i5 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonCheckedDrawable;
                    break;
            }
            this.checkedDrawable = typedArray.getDrawable(i5);
        }
        switch (buttonStyleAttrs2.shapeType) {
            case 3:
                i4 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonDisabledDrawable;
                break;
            default:
                i4 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonDisabledDrawable;
                break;
        }
        if (typedArray.hasValue(i4)) {
            switch (buttonStyleAttrs2.shapeType) {
                case 3:
                    i11 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonDisabledDrawable;
                    break;
                default:
                    i11 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonDisabledDrawable;
                    break;
            }
            this.disabledDrawable = typedArray.getDrawable(i11);
        }
        switch (buttonStyleAttrs2.shapeType) {
            case 3:
                i8 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonFocusedDrawable;
                break;
            default:
                i8 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonFocusedDrawable;
                break;
        }
        if (typedArray.hasValue(i8)) {
            switch (buttonStyleAttrs2.shapeType) {
                case 3:
                    i10 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonFocusedDrawable;
                    break;
                default:
                    i10 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonFocusedDrawable;
                    break;
            }
            this.focusedDrawable = typedArray.getDrawable(i10);
        }
        switch (buttonStyleAttrs2.shapeType) {
            case 3:
                i9 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonSelectedDrawable;
                break;
            default:
                i9 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonSelectedDrawable;
                break;
        }
        if (typedArray.hasValue(i9)) {
            switch (buttonStyleAttrs2.shapeType) {
                case 3:
                    i12 = ShapeStyleableAttrs.ShapeCheckBox_shape_buttonSelectedDrawable;
                    break;
                default:
                    i12 = ShapeStyleableAttrs.ShapeRadioButton_shape_buttonSelectedDrawable;
                    break;
            }
            this.selectedDrawable = typedArray.getDrawable(i12);
        }
    }

    /**
     * With no base drawable this does nothing, even if state drawables are set.
     */
    public final void applyDrawables() {
        Drawable drawable = this.buttonDrawable;
        if (drawable != null) {
            Drawable drawable2 = this.pressedDrawable;
            Drawable drawable3 = this.checkedDrawable;
            Drawable drawable4 = this.disabledDrawable;
            Drawable drawable5 = this.focusedDrawable;
            Drawable drawable6 = this.selectedDrawable;
            // When no state drawable is set, the base is applied directly without a
            // StateListDrawable wrapper.
            if (drawable2 == null && drawable3 == null && drawable4 == null && drawable5 == null && drawable6 == null) {
                this.button.setButtonDrawable(drawable);
                return;
            }
            // StateListDrawable uses the first entry whose state set matches the view, so the
            // order below decides priority when several match: pressed, checked, disabled,
            // focused, selected.
            StateListDrawable stateListDrawable = new StateListDrawable();
            if (drawable2 != null) {
                stateListDrawable.addState(new int[]{16842919}, drawable2);
            }
            if (drawable3 != null) {
                stateListDrawable.addState(new int[]{16842912}, drawable3);
            }
            if (drawable4 != null) {
                // A negative state value in a StateListDrawable entry means that state must be
                // absent for the entry to match.
                stateListDrawable.addState(new int[]{-16842910}, drawable4);
            }
            if (drawable5 != null) {
                stateListDrawable.addState(new int[]{16842908}, drawable5);
            }
            if (drawable6 != null) {
                stateListDrawable.addState(new int[]{16842913}, drawable6);
            }
            // The empty state set matches every state, so the base must go last as the fallback;
            // if it were added earlier, it would hide every entry after it.
            stateListDrawable.addState(new int[0], this.buttonDrawable);
            this.button.setButtonDrawable(stateListDrawable);
        }
    }

    /**
     * Replaces the base and passes the change to each state slot that holds the same object as the
     * old base, compared by identity. Slots that shared the base follow the new one, while
     * separate state drawables stay. For example, if pressedDrawable is the old base and
     * checkedDrawable is another drawable, only pressedDrawable is switched. When the old base is
     * null, every state slot still null also takes the new drawable. The button itself is not
     * touched until applyDrawables runs.
     */
    public final void setBaseDrawable(Drawable drawable) {
        Drawable drawable2 = this.buttonDrawable;
        if (this.pressedDrawable == drawable2) {
            this.pressedDrawable = drawable;
        }
        if (this.checkedDrawable == drawable2) {
            this.checkedDrawable = drawable;
        }
        if (this.disabledDrawable == drawable2) {
            this.disabledDrawable = drawable;
        }
        if (this.focusedDrawable == drawable2) {
            this.focusedDrawable = drawable;
        }
        if (this.selectedDrawable == drawable2) {
            this.selectedDrawable = drawable;
        }
        this.buttonDrawable = drawable;
    }
}
