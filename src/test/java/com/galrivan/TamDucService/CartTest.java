/*
 * Robolectric tests that open MainActivity against a ShopService on a loopback port, tap views of
 * the cart screen, and check what it shows, which toasts and dialogs appear, and what the service
 * has kept. setUp gives each test a fresh service seeded from the same file and passes its address
 * in the shop.server system property before the first launch; tearDown undoes both. Rows are
 * reached through data bindings: shop rows sit in the top RecyclerView, and product rows sit in
 * the list nested in each shop row. Results arrive after a click or launch returns, so tests poll
 * with idleUntil. Calling start() again relaunches the activity to prove that the service stored a
 * change rather than only the screen drawing it.
 */
package com.galrivan.TamDucService;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.galrivan.TamDucService.controller.TempBinding;
import com.galrivan.TamDucService.controller.order.OrderFragment;
import com.galrivan.TamDucService.databinding.ATempLayoutBinding;
import com.galrivan.TamDucService.databinding.CartItemBinding;
import com.galrivan.TamDucService.databinding.ProductItemBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import shopservice.ShopService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each job through MainActivity against the stand-in shop service, seeded from stubs/cart.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h3000dp")
public class CartTest {
    /**
     * Rebuilt for every test from the seed file, so changes one test posts never reach another.
     */
    private ShopService shop;
    /**
     * Reassigned by start(), so rows read after a relaunch belong to the new activity.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        shop = new ShopService("stubs/cart.json");
        // Set before start() so the address is already in place when MainActivity is created.
        System.setProperty("shop.server", shop.url());
        start();
    }

    @After
    public void tearDown() {
        shop.stop();
        // Cleared so nothing run later sees the address of a stopped server.
        System.clearProperty("shop.server");
    }

    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Returns only once at least one shop row is drawn; a cart that never loads fails here
        // through the assert in idleUntil.
        idleUntil(() -> cart().getChildCount() > 0);
    }

    private static void idleUntil(BooleanSupplier done) {
        // Up to 500 rounds, each running queued main-thread work and then sleeping 10 ms, so it
        // gives up after at least about 5 seconds and stops at the first round where done already
        // holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checked once more so a timeout fails the test instead of letting later asserts run on a
        // half-loaded screen.
        assertTrue(done.getAsBoolean());
    }

    private RecyclerView cart() {
        // getChildAt sees only attached row views; the tall screen set in @Config keeps every
        // seeded row attached, so child i is shop i.
        return activity.findViewById(R.id.recyclerView);
    }

    private CartItemBinding shopRow(int i) {
        return DataBindingUtil.getBinding(cart().getChildAt(i));
    }

    private ProductItemBinding productRow(int shopIndex, int i) {
        return DataBindingUtil.getBinding(shopRow(shopIndex).content.recyclerView.getChildAt(i));
    }

    private EditText dialogEdit(String tag) {
        // Idles first so the dialog fragment shown by the preceding click is committed and has a
        // view; a wrong tag makes findFragmentByTag return null and the call throw.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.edt);
    }

    private void send(EditText edt, String text) {
        // btnSend is looked up under the edit field's parent, so both must sit in that view group
        // of the dialog's layout.
        edt.setText(text);
        ((View) edt.getParent()).findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void startShowsShopsAndProducts() {
        assertEquals(2, cart().getChildCount());
        assertEquals("Lucky Fashion", shopRow(0).name.getText().toString());
        assertEquals(View.VISIBLE, shopRow(0).checkDelivery.getVisibility());
        assertEquals(View.GONE, shopRow(1).checkPackage.getVisibility());
        assertEquals("Pack well", shopRow(1).notes.getText().toString());
        assertEquals(3, shopRow(0).wareHouse.getChildCount());
        // The seed's third product has type 1: it gets an empty row, which takes no room.
        assertEquals(2, shopRow(0).content.recyclerView.getChildCount());
        assertEquals("Canvas bag", productRow(0, 1).name.getText().toString());
        assertEquals("2", productRow(0, 1).quantity.getText().toString());
        assertEquals("blue", productRow(0, 1).notes.getText().toString());
    }

    @Test
    public void loadFailureShowsMessage() {
        // With the server down, the relaunch cannot load any shop, so the wait is for a toast
        // instead of rows.
        shop.stop();
        activity = Robolectric.setupActivity(MainActivity.class);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Error"));
        assertEquals(0, cart().getChildCount());
    }

    @Test
    public void feeOptionIsSavedAndRefusalChangesNothing() throws Exception {
        shopRow(0).btnDelivery.performClick();
        idleUntil(() -> shopRow(0).cbDelivery.isChecked());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The relaunch reloads the cart, so a box that is still checked shows the option was
        // stored and not just toggled on screen.
        start();
        assertTrue(shopRow(0).cbDelivery.isChecked());

        // The shop's last product is deleted elsewhere, so the server no longer knows the shop.
        HttpURLConnection connection = (HttpURLConnection) new URL(shop.url() + "webservice1.asmx/deleteOrderTemp").openConnection();
        connection.setDoOutput(true);
        // Reading the reply stream sends the form post and waits for it to finish before the app
        // is touched.
        connection.getOutputStream().write("OrderShopID=2&OrderTempID=21".getBytes());
        connection.getInputStream().close();
        // This activity was not reloaded after the direct delete, so shop 1 is still drawn even
        // though the service no longer has it.
        shopRow(1).btnCheck.performClick();
        idleUntil(() -> "Shop not found".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change leaves the box in the state it was drawn with.
        assertTrue(shopRow(1).cb.isChecked());
    }

    @Test
    public void headerTapSelectsAndUnselectsShop() {
        shopRow(0).ivBackground.performClick();
        idleUntil(() -> shopRow(0).iv.getVisibility() == View.VISIBLE);
        // The cast requires the header background to be a plain ColorDrawable.
        assertEquals(activity.getColor(R.color.login_background), ((ColorDrawable) shopRow(0).shopname.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.colorWhite), shopRow(0).name.getCurrentTextColor());
        shopRow(0).ivBackground.performClick();
        idleUntil(() -> shopRow(0).iv.getVisibility() == View.GONE);
        assertEquals(activity.getColor(R.color.color_divide), ((ColorDrawable) shopRow(0).shopname.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.colorBlack), shopRow(0).name.getCurrentTextColor());
    }

    @Test
    public void shopNoteIsSavedOnServer() {
        shopRow(1).notes.performClick();
        EditText edt = dialogEdit("NotesFragment");
        assertEquals("Pack well", edt.getText().toString());
        send(edt, "Fragile");
        idleUntil(() -> "Fragile".equals(shopRow(1).notes.getText().toString()));
        start();
        assertEquals("Fragile", shopRow(1).notes.getText().toString());
    }

    @Test
    public void productNoteIsSavedOnServer() {
        productRow(0, 1).notes.performClick();
        EditText edt = dialogEdit("NotesFragment");
        assertEquals("blue", edt.getText().toString());
        send(edt, "size L");
        idleUntil(() -> "size L".equals(productRow(0, 1).notes.getText().toString()));
        start();
        assertEquals("size L", productRow(0, 1).notes.getText().toString());
    }

    @Test
    public void quantityIsSavedOnServerWithItsTotals() {
        assertEquals(0f, productRow(0, 0).ivArrowPre.getRotation(), 0f);
        productRow(0, 0).btnNext.performClick();
        send(dialogEdit("QtyFragment"), "3");
        idleUntil(() -> "3".equals(productRow(0, 0).quantity.getText().toString()));
        // Both amounts are totals for the new quantity of 3, the đ one first and the ¥ one in
        // parentheses.
        assertEquals("105000 đ (¥30.6)", productRow(0, 0).price.getText().toString());
        assertEquals(180f, productRow(0, 0).ivArrowPre.getRotation(), 0f);
        start();
        assertEquals("3", productRow(0, 0).quantity.getText().toString());
    }

    @Test
    public void quantityUnderOneIsRefused() {
        // btnPre opens the same quantity dialog as btnNext, so the typed value decides the
        // quantity, not the button.
        productRow(0, 0).btnPre.performClick();
        send(dialogEdit("QtyFragment"), "0");
        idleUntil(() -> "Quantity must be at least 1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", productRow(0, 0).quantity.getText().toString());
    }

    private void delete(ProductItemBinding row, int button) {
        // The confirmation AlertDialog is read without idling, so it must appear as soon as the
        // close button is clicked; BUTTON_NEGATIVE keeps the product and BUTTON_POSITIVE deletes
        // it.
        row.close.btnClose.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    @Test
    public void deletingLastProductRemovesItsShop() {
        delete(productRow(0, 1), AlertDialog.BUTTON_NEGATIVE);
        // This is shop 1's only shown product, so deleting it drops the whole shop row and leaves
        // one shop at index 0.
        delete(productRow(1, 0), AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> cart().getChildCount() == 1);
        delete(productRow(0, 1), AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> shopRow(0).content.recyclerView.getChildCount() == 1);
        assertEquals("Cotton T-shirt", productRow(0, 0).name.getText().toString());
        start();
        assertEquals(1, cart().getChildCount());
        assertEquals(1, shopRow(0).content.recyclerView.getChildCount());
    }

    @Test
    public void productNameOpensItsPage() {
        productRow(0, 1).name.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        productRow(0, 0).name.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof OrderFragment);
        // The fragment's root view is the WebView, which has loaded the first product's page.
        assertEquals("https://shop.example/item/11", shadowOf((WebView) fragment.getView()).getLastLoadedUrl());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void tempBindingInflatesItsLayout() {
        TempBinding fragment = new TempBinding();
        // commitNow adds the fragment synchronously, so its view exists as soon as this returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        assertTrue(fragment.getView().isShown());
        assertTrue(DataBindingUtil.getBinding(fragment.getView()) instanceof ATempLayoutBinding);
    }
}
