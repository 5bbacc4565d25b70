// Stand-in: Forge's ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
  private final Supplier<? extends EntityType<? extends Mob>> type;
  private final int backgroundColor, highlightColor;
  public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
    super(props);
    this.type = type;
    this.backgroundColor = backgroundColor;
    this.highlightColor = highlightColor;
  }
  public int m_43211_(int tintIndex) { return tintIndex == 0 ? backgroundColor : highlightColor; }
  public InteractionResult m_6225_(UseOnContext context) {
    // The spawn spot ignores which face was clicked, unlike Minecraft's spawn egg, which places
    // the mob on that side.
    BlockPos pos = context.m_8083_().m_7494_();
    Mob mob = type.get().m_20615_(context.m_43725_());
    mob.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
    context.m_43725_().m_7967_(mob);
    if (!context.m_43723_().m_150110_().f_35937_) context.m_43722_().m_41774_(1);
    return InteractionResult.CONSUME;
  }
}
