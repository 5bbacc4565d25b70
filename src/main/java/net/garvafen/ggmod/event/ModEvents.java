/*
 * Turns a two-block build into a golem and registers attributes for three golem types. When a
 * player places a Blocks.f_50143_ block, the block beneath it decides which golem, if any,
 * appears: both blocks are removed and the golem is spawned at the lower block's coordinates. A
 * separate mod-bus handler pairs each golem entity type with the attribute set its own class
 * builds.
 */
package net.garvafen.ggmod.event;

import net.garvafen.ggmod.entity.ModEntityTypes;
import net.garvafen.ggmod.entity.custom.CobbleStoneGolemEntity;
import net.garvafen.ggmod.entity.custom.MossGolemEntity;
import net.garvafen.ggmod.entity.custom.PlankGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModEvents {
    @Mod.EventBusSubscriber(modid = "ggmod")
    public static class ForgeEvents{
        @SubscribeEvent//place golem
        public static void EntityPlace(BlockEvent.EntityPlaceEvent event){
            Entity entity = event.getEntity();
            BlockState state = event.getPlacedBlock();
            BlockState stateBelow = event.getLevel().m_8055_(event.getPos().m_7495_());
            // Only placements by a Player with a non-null placed state are handled; stateBelow was
            // read before either removal, so all three checks below test the original lower block.
            if (entity instanceof Player && state != null) {
                if (state.m_60734_() == Blocks.f_50143_) {
                    if (stateBelow.m_60734_() == Blocks.f_50652_) {//cobble
                        LivingEntity cobblestoneGolem = new CobbleStoneGolemEntity(ModEntityTypes.COBBLEGOLEM.get(), entity.f_19853_);
                        // The golem takes the lower block's integer x, y and z, so it stands where
                        // the base block was; both blocks are removed before the entity is added.
                        cobblestoneGolem.m_6034_(event.getPos().m_123341_(), event.getPos().m_123342_() - 1, event.getPos().m_123343_());
                        event.getLevel().m_46961_(event.getPos(), false);
                        event.getLevel().m_46961_(event.getPos().m_7495_(), false);
                        entity.f_19853_.m_7967_(cobblestoneGolem);
                    }
                    // Either of two base blocks yields the plank golem.
                    if (stateBelow.m_60734_() == Blocks.f_50705_ || stateBelow.m_60734_() == Blocks.f_49999_) {
                        LivingEntity plankGolem = new PlankGolemEntity(ModEntityTypes.PLANKGOLEM.get(), entity.f_19853_);
                        plankGolem.m_6034_(event.getPos().m_123341_(), event.getPos().m_123342_() - 1, event.getPos().m_123343_());
                        event.getLevel().m_46961_(event.getPos(), false);
                        event.getLevel().m_46961_(event.getPos().m_7495_(), false);
                        entity.f_19853_.m_7967_(plankGolem);
                    }
                    if (stateBelow.m_60734_() == Blocks.f_50079_) {
                        LivingEntity mossGolem = new MossGolemEntity(ModEntityTypes.MOSSGOLEM.get(), entity.f_19853_);
                        mossGolem.m_6034_(event.getPos().m_123341_(), event.getPos().m_123342_() - 1, event.getPos().m_123343_());
                        event.getLevel().m_46961_(event.getPos(), false);
                        event.getLevel().m_46961_(event.getPos().m_7495_(), false);
                        entity.f_19853_.m_7967_(mossGolem);
                    }
                }
            }
        }
    }

    @Mod.EventBusSubscriber(modid = "ggmod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEventBusEvents{
        /**
         * Runs on the mod bus, unlike ForgeEvents on the default bus; any golem type left out here
         * would get no attribute set from this handler.
         */
        @SubscribeEvent
        public static void entityAttributeEvent(EntityAttributeCreationEvent event){
            event.put(ModEntityTypes.COBBLEGOLEM.get(), CobbleStoneGolemEntity.setAttributes());
            event.put(ModEntityTypes.PLANKGOLEM.get(), PlankGolemEntity.setAttributes());
            event.put(ModEntityTypes.MOSSGOLEM.get(), MossGolemEntity.setAttributes());
        }
    }

}
