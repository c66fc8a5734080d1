/*
 * Starts PurchaseActivity under Robolectric and walks its view tree depth-first from the decor
 * view. For every ImageButton it prints the resource entry name and the text of that button's
 * label. It only prints and asserts nothing.
 */
package jp.valdefen.inappbilling;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric opens PurchaseActivity as Android would and prints each button's id name
 * and its word.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        PurchaseActivity activity = Robolectric.setupActivity(PurchaseActivity.class);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof ImageButton) {
            // Assumes each ImageButton sits in a container whose second child is its TextView
            // label; any other layout throws ClassCastException or prints a different view's text.
            TextView word = (TextView) ((ViewGroup) view.getParent()).getChildAt(1);
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
                    + word.getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Other view groups are searched child by child, and plain views that are not
            // ImageButtons are skipped.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
