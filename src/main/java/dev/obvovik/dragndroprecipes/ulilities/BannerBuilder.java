/*
 * Builds banner items, adding dye-colored patterns to the shared meta.
 */
package dev.obvovik.dragndroprecipes.ulilities;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.inventory.meta.BannerMeta;

public class BannerBuilder extends ItemBuilder {

    public BannerBuilder(Material material) {
        super(material);
    }

    /**
     * Needs a banner material, or the cast to BannerMeta fails; each call appends one pattern
     * layer.
     */
    public BannerBuilder addPattern(DyeColor color, PatternType type) {
        ((BannerMeta) meta).addPattern(new Pattern(color, type));
        return this;
    }
}
