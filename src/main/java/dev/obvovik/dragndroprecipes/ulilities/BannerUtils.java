/*
 * Builds two decorative banner icons, a plus sign and an equals sign, as inventory GUI items whose
 * click handlers cancel the click so the item stays in place.
 */
package dev.obvovik.dragndroprecipes.ulilities;

import com.github.stefvanschie.inventoryframework.gui.GuiItem;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.PatternType;

public class BannerUtils {

    /**
     * The black straight cross is added before the white border and top and bottom stripes, so
     * those later white layers trim the cross ends into a plus.
     */
    public static GuiItem getPlusBanner() {
        return new GuiItem(new BannerBuilder(Material.WHITE_BANNER)
                .addPattern(DyeColor.BLACK, PatternType.STRAIGHT_CROSS)
                .addPattern(DyeColor.WHITE, PatternType.BORDER)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_TOP)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM)
                .setName("&r")
                .build(),
                inventoryClickEvent -> inventoryClickEvent.setCancelled(true));
    }

    /**
     * On the black base, the white middle, top and bottom stripes and the white border leave two
     * black bars, forming the equals sign.
     */
    public static GuiItem getEqualsBanner() {
        return new GuiItem(new BannerBuilder(Material.BLACK_BANNER)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_MIDDLE)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_TOP)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM)
                .addPattern(DyeColor.WHITE, PatternType.BORDER)
                .setName("&r")
                .build(),
                inventoryClickEvent -> inventoryClickEvent.setCancelled(true));
    }

    }
