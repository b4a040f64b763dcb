/*
 * Wraps support-library menu items and submenus in framework-facing wrappers, caching one wrapper
 * per source object so repeated calls return the same instance. Each of the two caches is created
 * on first use and keyed by the support object. Items that are not support types pass through
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperFactory {
    public final Context context;
    public SimpleArrayMap menuItemWrappers;
    public SimpleArrayMap subMenuWrappers;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            // The map is created only when a support item is first wrapped, so a factory that
            // never sees one holds no map.
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new SimpleArrayMap();
            }
            // A cached wrapper is returned as it is, so the same support item always maps to the
            // same wrapper.
            MenuItem menuItem2 = (MenuItem) this.menuItemWrappers.get(supportMenuItem);
            if (menuItem2 != null) {
                return menuItem2;
            }
            MenuItemWrapperICS menuItemWrapperICS = new MenuItemWrapperICS(this.context, (SupportMenuItem) menuItem);
            this.menuItemWrappers.put(supportMenuItem, menuItemWrapperICS);
            return menuItemWrapperICS;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        // Mirrors wrapMenuItem, using a SubMenuWrapper and its own cache.
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new SimpleArrayMap();
            }
            SubMenu subMenu2 = (SubMenu) this.subMenuWrappers.get(supportSubMenu);
            if (subMenu2 == null) {
                SubMenu subMenuWrapper = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuWrappers.put(supportSubMenu, subMenuWrapper);
                return subMenuWrapper;
            }
            return subMenu2;
        }
        return subMenu;
    }
}
