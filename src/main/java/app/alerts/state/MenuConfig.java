/*
 * Provides an options menu built from one resource and passes each selection to a caller-supplied
 * handler. It can show overflow icons, and on each prepare pass it disables one configured item
 * and hides another. onCreateMenu inflates the items that onPrepareMenu later looks up by id. A
 * null id skips its step.
 */
package app.alerts.state;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuProvider;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuConfig implements MenuProvider {
    /**
     * Only Boolean.TRUE turns on optional icons; null or false leaves the menu's default.
     */
    @Nullable
    public final Boolean forceIcons;
    @MenuRes
    public final int menuResId;
    @NotNull
    public final Function1<? super MenuItem, Boolean> itemHandler;
    @IdRes @Nullable
    public final Integer disabledItemId;
    @IdRes @Nullable
    public final Integer hiddenItemId;

    public MenuConfig(Boolean forceIcons, @MenuRes int menuResId,
                      Function1<? super MenuItem, Boolean> itemHandler,
                      @Nullable Integer disabledItemId, @Nullable Integer hiddenItemId) {
        this.forceIcons = forceIcons;
        this.menuResId = menuResId;
        this.itemHandler = itemHandler;
        this.disabledItemId = disabledItemId;
        this.hiddenItemId = hiddenItemId;
    }

    /**
     * Passes the selected menu item to the item handler.
     */
    @Override
    public final boolean onMenuItemSelected(@NotNull MenuItem item) {
        // The handler's result is returned to the host, telling it whether the selection was
        // handled.
        return itemHandler.invoke(item);
    }

    /**
     * Inflates the menu resource.
     */
    @Override
    public final void onCreateMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        // show icons for items in the overflow menu
        if (((Boolean.TRUE).equals(forceIcons))
            && menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // The ids in disabledItemId and hiddenItemId are expected to exist in this resource, since
        // onPrepareMenu uses the found items directly.
        inflater.inflate(menuResId, menu);
    }

    /**
     * Greys out and disables one configured menu item and hides another.
     */
    @Override
    public final void onPrepareMenu(@NotNull Menu menu) {
        // Grey out and disable the configured menu item
        if (disabledItemId != null) {
            final int id = disabledItemId;
            MenuItem item = menu.findItem(id);
            // The title is copied into a span so only its color changes; the span covers the whole
            // text, from 0 to s.length().
            SpannableString s = new SpannableString(item.getTitle());
            int gray = Color.LTGRAY;
            s.setSpan(new ForegroundColorSpan(gray), 0, s.length(), 0);
            // The grey span only changes the look, so disabling is what actually stops the item
            // from being selected.
            item.setEnabled(false);
            item.setTitle(s);
        }
        // Hide the configured menu item
        final Integer menuIdToHide = hiddenItemId;
        // A null id leaves every item visible.
        if (menuIdToHide != null) {
            menu.findItem(menuIdToHide).setVisible(false);
        }
    }
}
