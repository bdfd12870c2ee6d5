package app.base.sdk.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog fragment built from a layout, with its theme, window feature, width and gravity given
 * by the subclass.
 */
public abstract class BaseDialog extends DialogFragment {

    public void showDialog(FragmentManager fragmentManager) {
        // The tag is the subclass's simple name, so two shown instances of one subclass share a
        // tag.
        show(fragmentManager, getClass().getSimpleName());
    }

    protected int getThemeResId() {
        // 0 leaves setStyle to pick the default theme for STYLE_NORMAL.
        return 0;
    }

    protected int getWindowFeature() {
        return Window.FEATURE_NO_TITLE;
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    protected abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence here in onCreate.
        setStyle(STYLE_NORMAL, getThemeResId());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, so it is done right after the
        // dialog is built.
        dialog.requestWindowFeature(getWindowFeature());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is set up by onStart; the width comes from the subclass, and the
        // height always wraps its content.
        Window window = getDialog().getWindow();
        window.setLayout(getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(getGravity());
    }
}
