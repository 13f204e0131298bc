package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets: shows its layout, and bindView works on the view once it is made.
 * The dialog-state fields are the ones the sheets set up when they are built.
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment {
    public final int layoutId;
    public DismissTask dismissTask;
    public CancelListener cancelListener;
    public DismissListener dismissListener;
    public int style;
    public int theme;
    public boolean cancelable;
    public boolean showsDialog;
    public int backStackId;
    public ViewObserver viewObserver;
    public boolean dialogCreated;

    public BottomSheetBase(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bindView(View view);

    public final PickerLauncher registerLauncher(ResultContract contract, ResultFunction callback) {
        return new PickerLauncher(registerForActivityResult(contract, callback::onActivityResult));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }
}
