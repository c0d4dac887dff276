/*
 * A progress dialog that AdManager.showInterstitialAd shows while an interstitial loads. It uses a
 * full-screen style when its arguments set fullScreen, gives the window a transparent background,
 * shows a spinner, and in onStart stores its Dialog in the dialog field for AdManager to read.
 * After a restore it either takes the place of AdManager.loadingDialog or dismisses itself.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ralrotor.pyaarkiek.R;

public class LoadingDialogFragment extends DialogFragment {
    /**
     * Only the one-argument constructor sets this, so an instance restored through the no-argument
     * constructor has it null.
     */
    public Activity activity;
    public Dialog dialog;

    public LoadingDialogFragment(Activity activity) {
        this.activity = activity;

    }

    // The framework recreates a restored fragment through this constructor.
    public LoadingDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean fullScreen=false;
        if(getArguments()!=null){
            // getBoolean returns false when the key is absent, so the normal style is kept.
            fullScreen=getArguments().getBoolean("fullScreen");
        }
        if (fullScreen) {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }
        // A copy restored with its screen, as on rotation, takes the place of the one that the
        // waiting load will dismiss; with no load waiting, as after a process restore, it closes.
        if (savedInstanceState != null) {
            AdManager manager = AdManager.getInstance();
            if (manager.loadingDialog != null) {
                manager.loadingDialog = this;
            } else {
                dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.fragment__dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ProgressBar progressBar = view.findViewById(R.id.progress);
        // The spinner replaces the progress bar's default indeterminate drawable.
        e.e.a.a.a.g.o spinner = new e.e.a.a.a.g.o();
        progressBar.setIndeterminateDrawable(spinner);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
           // Set here rather than when the fragment is built, so AdManager reads null until the
           // dialog has started.
           dialog = getDialog();
        if (dialog != null) {
            // Full width, with the height fitted to the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }


}
