/*
 * Stand-in for the Android host of the README's start command: Robolectric runs MainActivity
 * against a ShopService on loopback, and the text the cart screen shows is printed.
 */
package shopservice;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galrivan.TamDucService.MainActivity;
import com.galrivan.TamDucService.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h3000dp")
public class Start {
    @Test
    public void start() throws Exception {
        ShopService shop = new ShopService("stubs/cart.json");
        System.setProperty("shop.server", shop.url());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView cart = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 300 && cart.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("== cart screen ==");
        print(cart, "");
        shop.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CheckBox) {
            System.out.print(indent + (((CheckBox) view).isChecked() ? "[x]" : "[ ]"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (view instanceof RecyclerView ? "  " : ""));
            }
        }
    }
}
