package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binding of layout fragment_scan_qr (ScanQrFragment): the camera scanner, the content with the back
 * button, and the loading overlay with its indicator. ScanQrBinder looks the views up.
 */
public final class FragmentScanQrBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EventActionButton back;
    public final ConstraintLayout content;
    public final ProgressBar loadingIndicator;
    public final FrameLayout loadingOverlay;
    public final BarcodeView scanner;

    public FragmentScanQrBinding(FrameLayout rootView, EventActionButton back, ConstraintLayout content,
            ProgressBar loadingIndicator, FrameLayout loadingOverlay, BarcodeView scanner) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.loadingIndicator = loadingIndicator;
        this.loadingOverlay = loadingOverlay;
        this.scanner = scanner;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated fragment_scan_qr view (ScanQrBinder looks the views up). */
    public static FragmentScanQrBinding bind(View view) {
        return (FragmentScanQrBinding) scanqr.ScanQrBinder.INSTANCE.invoke(view);
    }

    /** The back button, under the name ScanQrFragment reads it by. */
    public EventActionButton getClose() {
        return back;
    }

    /** The loading indicator, under the name ScanQrFragment reads it by. */
    public ProgressBar getProgressbar() {
        return loadingIndicator;
    }

    /** The scanner, under the name and form ScanQrFragment drives it by. */
    public app.scanqr.BarcodeTextureView getBarcodeTextureView() {
        return new app.scanqr.BarcodeTextureView(scanner);
    }
}
