/*
 * Drives the browser screen of MainActivity under Robolectric, checking its tiles, search, page
 * controls, bookmarks and data clearing. The @Before step navigates through the drawer to the
 * browser list and waits for its four tiles. Each test then reads or clicks views and idles the
 * main looper so posted work and database results reach the UI. Database rows are written through
 * VaultRepository's dao on the io scheduler and awaited with blocking calls; waitFor then polls
 * until the list reflects them. openPage adds one extra tile and clicks it to reach
 * BrowserDetailsFragment, whose WebView is inspected through its shadow.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebViewDatabase;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.browser.adapter.BrowserAdapter;
import com.dorvarex.calculatorvault.gallery.widget.SearchViewComponent;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWebViewDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import entity.BrowserItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.VaultRepository;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * Two local addresses used as the visited pages; PAGE_B is the one that gets bookmarked and
     * then removed.
     */
    static final String PAGE_A = "http://127.0.0.1/a.html";
    static final String PAGE_B = "http://127.0.0.1/b.html";
    MainActivity activity;

    /**
     * Polls up to 300 times, sleeping 10 ms and then draining the main looper each round, which
     * gives background results at least three seconds to post back. The final assertTrue fails the
     * test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * After the click, the paused main looper clock advances one second, so delayed posts
     * triggered by the click run before the test asserts.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The shown screen is the primary navigation fragment of nav_host_fragment's child manager;
     * tests compare its type to learn where a click led.
     */
    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the drawer, chooses the browser item and waits for the four default tiles. */
    @Before
    public void openBrowser() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.browserFragment, 0);
        // tiles() is null until the browser fragment's view exists, so it is checked before the
        // adapter count is read.
        waitFor(() -> tiles() != null && tiles().getAdapter().getItemCount() == 4);
    }

    RecyclerView tiles() {
        return activity.findViewById(R.id.rcvBrowser);
    }

    /**
     * Reads the adapter's filteredItems rather than laid-out rows, so the result follows the
     * search filter without a layout pass.
     */
    List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (BrowserItem item : ((BrowserAdapter) tiles().getAdapter()).filteredItems) titles.add(item.title);
        return titles;
    }

    /**
     * Stores one BrowserItem with the given url and waits for the list to grow from four to five
     * tiles. It then lays out the RecyclerView at 1080x1920 so that child views exist, and clicks
     * the row at the index of the "Local page" title. The cast fails unless that click lands on
     * BrowserDetailsFragment.
     */
    BrowserDetailsFragment openPage(String url) throws InterruptedException {
        ArrayList<BrowserItem> page = new ArrayList<>();
        page.add(new BrowserItem(url, "Local page", null));
        VaultRepository.getInstance().dao.insertBrowsers(page).subscribeOn(Schedulers.io()).blockingAwait();
        waitFor(() -> tiles().getAdapter().getItemCount() == 5);
        // Without an explicit measure and layout the RecyclerView has no children, and getChildAt
        // returns null.
        tiles().measure(1080, 1920);
        tiles().layout(0, 0, 1080, 1920);
        // The adapter index from titles() is used as a child index, which holds only while every
        // row is laid out starting from position 0.
        click(tiles().getChildAt(titles().indexOf("Local page")));
        return (BrowserDetailsFragment) current();
    }

    @Test
    public void firstStartStoresAndShowsTheDefaultEngines() {
        // On a fresh start the four default engines appear in this order, and openBrowser depends
        // on that count of four.
        assertEquals(List.of("Google", "DuckDuckGo", "Search Encrypt", "Qwant"), titles());
        tiles().measure(1080, 1920);
        tiles().layout(0, 0, 1080, 1920);
        View tile = tiles().getChildAt(0);
        assertEquals("Google", ((TextView) tile.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, tile.findViewById(R.id.tvFirst).getVisibility());
        assertTrue(activity.getString(R.string.browser_title).contentEquals(((TextView) activity.findViewById(R.id.toolbar_title)).getText()));
    }

    @Test
    public void searchFiltersTilesByTitleAndCloseBringsThemBack() throws InterruptedException {
        // The search item reveals the SearchViewComponent. Filtering ignores case, since "duck"
        // matches "DuckDuckGo".
        shadowOf(activity).clickMenuItem(R.id.action_search);
        SearchViewComponent search = activity.findViewById(R.id.searchView);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setEdtSearch("duck");
        waitFor(() -> titles().equals(List.of("DuckDuckGo")));
        // Cancelling hides the search bar and drops the filter, so all four tiles come back.
        click(search.findViewById(R.id.imCancel));
        assertEquals(View.GONE, search.getVisibility());
        waitFor(() -> titles().size() == 4);
    }

    @Test
    public void opensATileAndATypedAddress() throws InterruptedException {
        BrowserDetailsFragment page = openPage(PAGE_A);
        ShadowWebView web = shadowOf(page.mWebView);
        assertEquals(PAGE_A, web.getLastLoadedUrl());
        page.edtAddress.setText("127.0.0.1/b.html");
        page.edtAddress.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("https://127.0.0.1/b.html", web.getLastLoadedUrl());
    }

    @Test
    public void backForwardRefreshFullScreenAndClose() throws InterruptedException {
        BrowserDetailsFragment page = openPage(PAGE_A);
        ShadowWebView web = shadowOf(page.mWebView);
        // Pushes two history entries so back and forward have somewhere to go; PAGE_B, pushed
        // last, is the current entry, so imPrevious moves to PAGE_A and imNext returns to PAGE_B.
        web.pushEntryToHistory(PAGE_A);
        web.pushEntryToHistory(PAGE_B);
        click(page.imPrevious);
        assertEquals(PAGE_A, page.mWebView.getUrl());
        click(page.imNext);
        assertEquals(PAGE_B, page.mWebView.getUrl());
        // One click on refresh must cause exactly one reload of the WebView.
        click(activity.findViewById(R.id.imRefresh));
        assertEquals(1, web.getReloadInvocations());

        // Full screen hides both the address toolbar and the control bar and shows
        // tvExitFullScreen; clicking that view reverses all three visibilities.
        click(activity.findViewById(R.id.imFullScreen));
        assertEquals(View.GONE, page.llToolbar.getVisibility());
        assertEquals(View.GONE, page.llControl.getVisibility());
        assertEquals(View.VISIBLE, page.tvExitFullScreen.getVisibility());
        click(page.tvExitFullScreen);
        assertEquals(View.VISIBLE, page.llToolbar.getVisibility());
        assertEquals(View.VISIBLE, page.llControl.getVisibility());
        assertEquals(View.GONE, page.tvExitFullScreen.getVisibility());

        // Closing the page returns to the BrowserFragment list.
        click(activity.findViewById(R.id.imClose));
        assertTrue(current() instanceof BrowserFragment);
    }

    @Test
    public void bookmarksThePageAndRemovesIt() throws InterruptedException {
        BrowserDetailsFragment page = openPage(PAGE_A);
        // Makes the shadow WebView run its client's page-load callbacks on every later loadUrl,
        // which is what updates edtAddress and the bookmark state the test waits on.
        shadowOf(page.mWebView).performSuccessfulPageLoadClientCallbacks();
        page.mWebView.loadUrl(PAGE_B);
        waitFor(() -> PAGE_B.equals(page.edtAddress.getText().toString()));
        assertFalse(page.isBookmarked);
        // Bookmarking shows a toast, swaps the icon to ic_bookmark_added and stores a row whose
        // baseUrl is PAGE_B; all three are checked below.
        click(page.imBookmark);
        waitFor(() -> page.isBookmarked);
        assertEquals("Added to bookmarks", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_bookmark_added, shadowOf(page.imBookmark.getDrawable()).getCreatedFromResId());
        assertEquals(PAGE_B, VaultRepository.getInstance().dao.getBrowserByUrl(PAGE_B).subscribeOn(Schedulers.io()).map(b -> ((BrowserItem) b).baseUrl).blockingGet());

        // PAGE_A also reports as bookmarked, because openPage stored it as a tile. The bookmark
        // state therefore follows whether a row exists for the loaded url, and reloading PAGE_B
        // finds the row just added.
        page.mWebView.loadUrl(PAGE_A);
        waitFor(() -> PAGE_A.equals(page.edtAddress.getText().toString()) && page.isBookmarked);
        page.mWebView.loadUrl(PAGE_B);
        waitFor(() -> PAGE_B.equals(page.edtAddress.getText().toString()) && page.isBookmarked);
        // A click on an already bookmarked page deletes its row and restores ic_bookmark_none; the
        // lookup by url then returns null.
        click(page.imBookmark);
        waitFor(() -> !page.isBookmarked);
        assertEquals(R.drawable.ic_bookmark_none, shadowOf(page.imBookmark.getDrawable()).getCreatedFromResId());
        assertNull(VaultRepository.getInstance().dao.getBrowserByUrl(PAGE_B).subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void clearBrowsingDataClearsCookiesAndFormData() {
        // A cookie set beforehand gives the clear action something to remove.
        CookieManager.getInstance().setCookie(PAGE_A, "session=1");
        shadowOf(activity).clickMenuItem(R.id.action_clear_data);
        // The clearing runs when the dialog's positive button is clicked.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertNull(CookieManager.getInstance().getCookie(PAGE_A));
        assertTrue(((ShadowWebViewDatabase) Shadow.extract(WebViewDatabase.getInstance(activity))).wasClearFormDataCalled());
        // The dialog is closed once the data has been cleared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
