/*
 * Shows, hides and dismisses dialogs and plain fragments through a FragmentManager; the public
 * entry points take an activity, a fragment or a manager. Activity variants use the activity's
 * support manager and fragment variants use the fragment's child manager. A dialog is therefore
 * tracked by the manager it was shown with, and it must be found or dismissed through that same
 * manager. Fixed tags let the toggle methods find an earlier instance: the loading, gender and
 * image dialogs reuse one under their tag, while the date picker creates a new dialog on every
 * show.
 */
package cn.jalvotia.app.hbmuying.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import cn.jalvotia.app.hbmuying.base.view.ItemsDialogFragment;
import cn.jalvotia.app.hbmuying.dialog.DatePickerDialog;
import cn.jalvotia.app.hbmuying.dialog.GenderDialog;
import cn.jalvotia.app.hbmuying.dialog.LoadingDialog;
import cn.jalvotia.app.hbmuying.dialog.PickImageDialog;

public class DialogFragmentUtils {

    /**
     * Only used for the log line in addFragmentIfNotAdded.
     */
    private static final String TAG = "FragmentUtil";


    private static final String LOADING_DIALOG_TAG = "loadingIndicatorDialog";

    private static final String GENDER_DIALOG_TAG = "genderPickerDialog";

    private static final String IMAGE_DIALOG_TAG = "imagePickerDialog";

    private static final String DATE_DIALOG_TAG = "datePickerDialog";

    /**
     * Picks the manager by runtime type: the support manager of an activity, the child manager of
     * a fragment, or a manager as it is. Anything else, including null, gives null.
     */
    private FragmentManager getFragmentManager(Object object) {
        if (object != null) {
            if (object instanceof FragmentActivity) {
                return ((FragmentActivity) object).getSupportFragmentManager();
            } else if (object instanceof Fragment) {
                return ((Fragment) object).getChildFragmentManager();
            } else if (object instanceof FragmentManager) {
                return (FragmentManager) object;
            }
        }
        return null;
    }

    public static void dismissDialog(DialogFragment dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns without showing when activity is null; the fragment overload below does the same
     * through the fragment's child manager.
     */
    public static void showDialog(DialogFragment dialog, String tag, FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        showDialog(dialog, tag, activity.getSupportFragmentManager());
    }

    public static void showDialog(DialogFragment dialog, String tag, Fragment fragment) {
        if (fragment == null) {
            return;
        }

        showDialog(dialog, tag, fragment.getChildFragmentManager());
    }

    /**
     * With a non-null tag, nothing is shown if any fragment already sits under that tag; a null
     * tag skips the check and always shows a new dialog.
     */
    public static void showOptionsDialog(String[] items, FragmentManager fm, String tag) {
        if (fm == null) {
            return;
        }

        ItemsDialogFragment dialog = null;
        if (tag != null) {
            Fragment f = fm.findFragmentByTag(tag);
            if (f != null) {
                return;
            }
        }

        dialog = ItemsDialogFragment.newInstance(items);
        dialog.show(fm, tag);
    }

    public static void dismissDialog(FragmentActivity activity, String tag) {
        Fragment fragment = findFragment(activity, tag);

        if (fragment == null) {
            return;
        }

        // Only a visible DialogFragment is dismissed; a fragment of another type under the tag is
        // left alone.
        if (fragment instanceof DialogFragment) {
            if (fragment.isVisible()) {
                ((DialogFragment) fragment).dismiss();
            }
        }
    }

    public static Fragment findFragment(FragmentActivity activity, String tag) {
        if (activity == null) {
            return null;
        }

        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static Fragment findFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return null;
        }

        return fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The checks run in order: a visible dialog is left as it is, a hidden one gets a show
     * transaction, and an added one is re-attached. Only a dialog not yet added reaches show(),
     * which adds it under tag.
     */
    public static void showDialog(@NonNull DialogFragment dialog, String tag,
                                  @NonNull FragmentManager fm) {
        if (dialog.isVisible()) {
            return;
        }

        if (dialog.isHidden()) {
            fm.beginTransaction().show(dialog).commit();
            return;
        }

        if (dialog.isAdded()) {
            fm.beginTransaction().attach(dialog).commit();
            return;
        }

        dialog.show(fm, tag);
    }

    public static void dismissDialog(Fragment fragment, String tag) {
        Fragment target = findFragment(fragment, tag);

        if (target instanceof DialogFragment && target.isVisible()) {
            ((DialogFragment) target).dismiss();
        }
    }

    public static void showFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            return;
        }

        Fragment target = fm.findFragmentByTag(tag);

        // A hidden fragment also counts as added, so it gets a show commit followed by a separate
        // attach commit.
        if (target != null) {
            if (target.isVisible()) {
                return;
            }

            if (target.isHidden()) {
                fm.beginTransaction().show(target).commit();
            }

            if (target.isAdded()) {
                fm.beginTransaction().attach(target).commit();
            }
        }

    }

    public static void showFragment(FragmentActivity activity, String tag) {
        if (activity == null) {
            return;
        }

        showFragment(activity.getSupportFragmentManager(), tag);
    }

    public static void addOrShowFragment(
            Fragment fragment, int containerViewId, String fragmentTag, FragmentManager fm) {
        if (fragment == null || fm == null) {
            return;
        }

        addOrShowFragment(fragment, containerViewId, fragmentTag, fm.beginTransaction());
    }

    public static void addOrShowFragment(
            Fragment fragment, int containerViewId, String fragmentTag, FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        addOrShowFragment(fragment, containerViewId, fragmentTag, activity.getSupportFragmentManager());
    }

    /**
     * If the fragment is not added, it is added under fragmentTag and committed; if it is added
     * and hidden, it is shown. If it is added and already showing, the transaction is left
     * uncommitted and nothing changes.
     */
    public static void addOrShowFragment(
            Fragment fragment, int containerViewId, String fragmentTag, FragmentTransaction transaction) {
        if (transaction == null) {
            return;
        }

        if (!fragment.isAdded()) {
            transaction.add(containerViewId, fragment, fragmentTag).commit();
        } else if (fragment.isHidden()) {
            transaction.show(fragment).commit();
        }
    }

    public static void toggleLoadingDialog(boolean showDialog, FragmentManager fm) {
        if (fm == null) {
            com.orhanobut.logger.Logger.i("FragmentManager为null，因此方法无效", new Object[0]);
            return;
        }

        // The loading dialog is looked up under one fixed tag in this manager, so repeated show
        // calls reuse it.
        Fragment dialogFragment = fm.findFragmentByTag(LOADING_DIALOG_TAG);
        FragmentTransaction ft = fm.beginTransaction();

        if (showDialog) {
            // DialogFragment.show(ft, tag) adds the dialog to the transaction already begun and
            // commits it. A LoadingDialog already under the tag is attached only when isAdded() is
            // false.
            if (!(dialogFragment instanceof LoadingDialog)) {
                dialogFragment = LoadingDialog.newInstance();
                ((DialogFragment) dialogFragment).show(ft, LOADING_DIALOG_TAG);
            } else {
                if (!dialogFragment.isAdded()) {
                    ft.attach(dialogFragment).commit();
                }
            }
        } else {
            // Hiding when nothing is under the tag does nothing.
            if (dialogFragment instanceof LoadingDialog) {
                ((LoadingDialog) dialogFragment).dismiss();
            }
        }
    }

    /**
     * Any existing GenderDialog under the tag is reused, and show() is called on it only when it
     * is not already added.
     */
    public static void toggleGenderPicker(boolean show, @NonNull FragmentManager fm) {
        Fragment fragment = fm.findFragmentByTag(GENDER_DIALOG_TAG);

        if (show) {
            // A fragment of another type under the tag is ignored and replaced by a new
            // GenderDialog for the show.
            if (!(fragment instanceof GenderDialog)) {
                fragment = GenderDialog.newInstance();
            }

            if (!fragment.isAdded()) {
                ((DialogFragment) fragment).show(fm, GENDER_DIALOG_TAG);
            }
        } else {
            if (fragment instanceof GenderDialog) {
                ((GenderDialog) fragment).dismiss();
            }
        }
    }

    public static void toggleImagePicker(@NonNull FragmentManager fm, boolean show) {
        Fragment fragment = fm.findFragmentByTag(IMAGE_DIALOG_TAG);

        if (show) {
            // Mirrors toggleGenderPicker: it reuses a PickImageDialog found under the tag, else
            // builds one with inflateContent, and calls show() only when the dialog is not yet
            // added.
            if (!(fragment instanceof PickImageDialog)) {
                fragment = PickImageDialog.inflateContent();
            }
            if (!fragment.isAdded()) {
                ((DialogFragment) fragment).show(fm, IMAGE_DIALOG_TAG);
            }
        } else {
            if (fragment instanceof PickImageDialog) {
                ((PickImageDialog) fragment).dismiss();
            }
        }
    }

    public static void toggleDatePicker(boolean show,String dateStr, @NonNull FragmentManager fm) {
        if (show) {
            // There is no lookup on show: each call adds a new dialog carrying dateStr under
            // DATE_DIALOG_TAG, and hiding dismisses whichever one findFragmentByTag returns.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateStr);
            datePickerDialog.show(fm, DATE_DIALOG_TAG);
        } else {
            Fragment fragment = fm.findFragmentByTag(DATE_DIALOG_TAG);
            if (fragment instanceof DatePickerDialog) {
                ((DatePickerDialog) fragment).dismiss();
            }
        }
    }

    /**
     * Uses the same isAdded guard as ActivityFragmentUtils.addFragment, but logs instead of
     * checking its arguments for null.
     */
    public static void addFragmentIfNotAdded(
            @NonNull FragmentManager fm, @NonNull Fragment fragment, int containerViewId) {
        if (fragment.isAdded()) {
            Log.i(TAG, "the fragment already added");
            return;
        }

        fm.beginTransaction().add(containerViewId, fragment).commit();
    }

}
