/*
 * Item subclass that adds no behaviour beyond its properties.
 */
package peldaro.item;

import net.minecraft.world.item.Item;

public class GuardianPetTotemItem extends Item
{
    public GuardianPetTotemItem(Properties properties)
    {
        super(properties);
    }
}
