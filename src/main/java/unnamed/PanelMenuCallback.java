/*
 * Links an appcompat menu presenter to its owner: closing a menu calls dismissPopupMenus and then
 * onPanelClosed on the owner's fields, and opening a submenu calls onMenuOpened.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class PanelMenuCallback implements MenuPresenter.Callback {
    public final androidx.appcompat.app.g callbackHolder;
    // Guards against re-entrant closing.
    public boolean closing;

    public PanelMenuCallback(androidx.appcompat.app.g owner) {
        this.callbackHolder = owner;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean byStructure) {
        if (this.closing) {
            return;
        }
        // Set before the calls, so a close that is triggered again from inside dismissPopupMenus
        // or onPanelClosed returns at once; it is cleared afterwards so the next close runs
        // normally.
        this.closing = true;
        androidx.appcompat.app.g owner = this.callbackHolder;
        owner.a.dismissPopupMenus();
        // 108 is the support action bar panel feature id.
        owner.b.onPanelClosed(108, menu);
        this.closing = false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        this.callbackHolder.b.onMenuOpened(108, subMenu);
        // Returning true tells the presenter that this callback handled opening the submenu.
        return true;
    }
}
