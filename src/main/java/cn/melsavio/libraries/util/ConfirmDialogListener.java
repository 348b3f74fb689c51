package cn.melsavio.libraries.util;

/**
 * Buttons of a {@link ConfirmDialog}.
 */
public interface ConfirmDialogListener {
    void onConfirm();

    /** The "don't remind again" box was ticked or cleared. */
    void onToggle(boolean checked);

    void onCopy();
}
