/*
 * Builds one instance of each chaos event class listed below and hands it to
 * ChaosEventRegistry.register, in the exact order the calls appear. The only state involved lives
 * in the registry; this class keeps no fields of its own. A caller is expected to run registerAll
 * before anything looks events up in the registry. An event class that is never named here is
 * never passed to the registry by this code.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.ChaosEventRegistry;

public class ChaosEventsInit {
    /**
     * Makes a sequence of register calls with no loop, no condition and no guard against running
     * twice. A second call builds a fresh object for every event and passes each one to register
     * again. Whether the registry rejects or replaces those repeats depends on its own code. Each
     * object is created just before its register call. If a constructor or register throws, the
     * exception leaves this method and none of the later lines run. A fault in one event early in
     * the list therefore stops every event after it from being registered.
     */
    public static void registerAll() {
        // Call order here sets the order in which the registry receives events. If the registry
        // keeps insertion order, moving a line changes that order.
        ChaosEventRegistry.register(new MeteorShowerEvent());
        ChaosEventRegistry.register(new LavaRainEvent());
        ChaosEventRegistry.register(new RandomItemRewardEvent());
        ChaosEventRegistry.register(new NetheriteRewardEvent());
        ChaosEventRegistry.register(new LowGravityEvent());
        ChaosEventRegistry.register(new HighGravityEvent());
        ChaosEventRegistry.register(new SlimeInvasionEvent());
        ChaosEventRegistry.register(new CreeperPartyEvent());
        ChaosEventRegistry.register(new LightningStrikeEvent());
        ChaosEventRegistry.register(new RandomTeleportEvent());
        ChaosEventRegistry.register(new XpShowerEvent());
        ChaosEventRegistry.register(new SpeedBoostEvent());
        ChaosEventRegistry.register(new RandomPotionEffectEvent());
        ChaosEventRegistry.register(new BlockTransmutationEvent());
        ChaosEventRegistry.register(new ChickenRainEvent());
        ChaosEventRegistry.register(new FloorIsLavaEvent());
        ChaosEventRegistry.register(new MobPolymorphEvent());
        ChaosEventRegistry.register(new BlindnessScareEvent());
        ChaosEventRegistry.register(new WardenAmbushEvent());
        ChaosEventRegistry.register(new GlassCageEvent());
        ChaosEventRegistry.register(new DiamondRainEvent());
        ChaosEventRegistry.register(new AnvilRainEvent());
        ChaosEventRegistry.register(new TntTrapEvent());
        ChaosEventRegistry.register(new CobwebTrapEvent());
        ChaosEventRegistry.register(new CameraFlipEvent());
        ChaosEventRegistry.register(new WaterFloodEvent());
        ChaosEventRegistry.register(new ZeroGravityLevitationEvent());
        ChaosEventRegistry.register(new SilverfishSwarmEvent());
        ChaosEventRegistry.register(new GoldenApplesBuffEvent());
        ChaosEventRegistry.register(new CakePartyEvent());
        ChaosEventRegistry.register(new GhastSwarmEvent());
        ChaosEventRegistry.register(new SinkholeDisasterEvent());
        ChaosEventRegistry.register(new BlizzardFreezeEvent());
        ChaosEventRegistry.register(new ChargedCreeperCatastropheEvent());
        ChaosEventRegistry.register(new ObsidianVaultEvent());
        ChaosEventRegistry.register(new EndermanRageEvent());
        ChaosEventRegistry.register(new EarthShockwaveEvent());
        ChaosEventRegistry.register(new DiscoPartyEvent());
        ChaosEventRegistry.register(new HotbarScrambleEvent());
        ChaosEventRegistry.register(new WitherBossSpawnEvent());
        ChaosEventRegistry.register(new TreeForestSproutEvent());
        ChaosEventRegistry.register(new VampireCurseEvent());
        ChaosEventRegistry.register(new ArrowHellfireEvent());
        ChaosEventRegistry.register(new FlyingPigBombEvent());
        ChaosEventRegistry.register(new UltraSpeedRunEvent());
        ChaosEventRegistry.register(new SpiderJockeyHordeEvent());
        ChaosEventRegistry.register(new MidasTouchRewardEvent());
        ChaosEventRegistry.register(new InvisibleCreeperStalkerEvent());
        ChaosEventRegistry.register(new ObsidianMeteorStrikeEvent());
        ChaosEventRegistry.register(new DrunkVisionEvent());
        ChaosEventRegistry.register(new PiglinBruteInvasionEvent());
        ChaosEventRegistry.register(new BouncyTrampolineEvent());
        ChaosEventRegistry.register(new GlowingBeaconGlowEvent());
        ChaosEventRegistry.register(new PhantomDivebombEvent());
        ChaosEventRegistry.register(new WitchCovenEvent());
        ChaosEventRegistry.register(new EvokerFangsTrapEvent());
        ChaosEventRegistry.register(new AllaySwarmEvent());
        ChaosEventRegistry.register(new HoneyGlazeSlowdownEvent());
        ChaosEventRegistry.register(new BlazeInvasionEvent());
        ChaosEventRegistry.register(new GlowSquidPartyEvent());
        ChaosEventRegistry.register(new ElderGuardianCurseEvent());
        ChaosEventRegistry.register(new VexInvasionEvent());
        ChaosEventRegistry.register(new ElytraRocketBoostEvent());
        ChaosEventRegistry.register(new IceAgeFreezeEvent());
        ChaosEventRegistry.register(new GiantZombieInvasionEvent());
        ChaosEventRegistry.register(new DrownedTridentRaidEvent());
        ChaosEventRegistry.register(new MagmaCubeStormEvent());
        ChaosEventRegistry.register(new WolfPackPartyEvent());
        ChaosEventRegistry.register(new GuardianBeamsEvent());
        ChaosEventRegistry.register(new RavagerStampedeEvent());
        ChaosEventRegistry.register(new ShulkerBulletSwarmEvent());
        ChaosEventRegistry.register(new PiglinCrossbowAssaultEvent());
        ChaosEventRegistry.register(new PoisonCaveSpiderSwarmEvent());
        ChaosEventRegistry.register(new SandPyramidTrapEvent());
        ChaosEventRegistry.register(new WitherSkeletonLegionEvent());
        ChaosEventRegistry.register(new SpongeCleanseRewardEvent());
        ChaosEventRegistry.register(new JohnnyVindicatorEvent());
        ChaosEventRegistry.register(new HoglinRampageEvent());
        ChaosEventRegistry.register(new StriderJockeyPartyEvent());
        ChaosEventRegistry.register(new SupernovaExplosionEvent());
        ChaosEventRegistry.register(new DragonBreathFogEvent());
        ChaosEventRegistry.register(new PufferfishShowerEvent());
        ChaosEventRegistry.register(new SonicBoomShockEvent());
        ChaosEventRegistry.register(new TinyPlayerShrinkEvent());
        ChaosEventRegistry.register(new GiantPlayerTitanEvent());
        ChaosEventRegistry.register(new ZoglinRampageEvent());
        ChaosEventRegistry.register(new EndermiteInfestationEvent());
        ChaosEventRegistry.register(new SnowGolemArmyEvent());
        ChaosEventRegistry.register(new CrossbowSniperGiftEvent());
        ChaosEventRegistry.register(new AngryBeeSwarmEvent());
        ChaosEventRegistry.register(new BrewingMasterRewardEvent());
        ChaosEventRegistry.register(new SpittingLlamaCaravanEvent());
        ChaosEventRegistry.register(new FullRaidInvasionEvent());
        ChaosEventRegistry.register(new MegaSlimeKingEvent());
        ChaosEventRegistry.register(new DesertHuskSwarmEvent());
        ChaosEventRegistry.register(new FrozenStrayArchersEvent());
        ChaosEventRegistry.register(new FlyingSquidTornadoEvent());
        ChaosEventRegistry.register(new AncientEnchantedBookDropEvent());
        ChaosEventRegistry.register(new NetherrackVolcanoEruptionEvent());
        ChaosEventRegistry.register(new SneakyFoxBanditsEvent());
        ChaosEventRegistry.register(new ZombieVillagerPlagueEvent());
        ChaosEventRegistry.register(new LazyPandaFiestaEvent());
        ChaosEventRegistry.register(new GoldenPiglinBarterFestEvent());
        ChaosEventRegistry.register(new PolarBearRoarEvent());
        ChaosEventRegistry.register(new TurtleSquadEvent());
        ChaosEventRegistry.register(new DiscoParrotPartyEvent());
        ChaosEventRegistry.register(new FrogHopFiestaEvent());
        ChaosEventRegistry.register(new DesertCamelConvoyEvent());
        ChaosEventRegistry.register(new AncientSnifferDiscoveryEvent());
        ChaosEventRegistry.register(new AxolotlSquadEvent());
        ChaosEventRegistry.register(new ScreamingGoatStampedeEvent());
        ChaosEventRegistry.register(new TotemOfUndyingGiftEvent());
        ChaosEventRegistry.register(new GoldenCarrotFeastEvent());
        ChaosEventRegistry.register(new InfinityBowRewardEvent());
        ChaosEventRegistry.register(new ObsidianMeteorPitEvent());
        ChaosEventRegistry.register(new FourHorsemenApocalypseEvent());
        ChaosEventRegistry.register(new RainbowDiscoSheepEvent());
        ChaosEventRegistry.register(new UpsideDownDinnerboneMobEvent());
        ChaosEventRegistry.register(new DiamondKnightZombieEvent());
        ChaosEventRegistry.register(new ObsidianMeteorCageEvent());
        ChaosEventRegistry.register(new NetheriteHoeMemeEvent());
        ChaosEventRegistry.register(new NetheriteSwordDropEvent());
        ChaosEventRegistry.register(new JungleOcelotProwlEvent());
        ChaosEventRegistry.register(new FlyingDolphinFlockEvent());
        ChaosEventRegistry.register(new NetheriteArmorReinforceRewardEvent());
        ChaosEventRegistry.register(new NetheriteAxeLumberjackEvent());
        ChaosEventRegistry.register(new NetheriteShovelExcavatorEvent());
        ChaosEventRegistry.register(new PumpkinHeadSpookEvent());
        ChaosEventRegistry.register(new ChickenJockeySwarmEvent());
        ChaosEventRegistry.register(new PiglinRidingPigEvent());
        ChaosEventRegistry.register(new MooshroomPastureEvent());
        ChaosEventRegistry.register(new CuteCatParadeEvent());
        ChaosEventRegistry.register(new TargetPracticeRangeEvent());
        ChaosEventRegistry.register(new TinyCuteCreeperEvent());
        ChaosEventRegistry.register(new ScaffoldingTowerEvent());
        ChaosEventRegistry.register(new EndCrystalBombEvent());
        ChaosEventRegistry.register(new HayBaleFortressEvent());
        ChaosEventRegistry.register(new NetheriteHelmetCrownEvent());
        ChaosEventRegistry.register(new NetheriteLeggingsRewardEvent());
        ChaosEventRegistry.register(new NetheriteBootsFeatherRewardEvent());
        ChaosEventRegistry.register(new GlowstoneSkyCageEvent());
        ChaosEventRegistry.register(new NetherStarJackpotRewardEvent());
        ChaosEventRegistry.register(new GoldenApplesBasketDropEvent());
        ChaosEventRegistry.register(new AncientDebrisMiningCacheEvent());
        ChaosEventRegistry.register(new DiamondBlockPyramidRewardEvent());
        ChaosEventRegistry.register(new MaxedTridentGiftEvent());
        ChaosEventRegistry.register(new KillerRabbitInvasionEvent());
        ChaosEventRegistry.register(new UltraEnchantedDiamondArmorEvent());
        ChaosEventRegistry.register(new UltraEnchantedDiamondPickaxeEvent());
        ChaosEventRegistry.register(new UltraEnchantedDiamondSwordEvent());
        ChaosEventRegistry.register(new UltraEnchantedDiamondAxeEvent());
        ChaosEventRegistry.register(new AcidRainDisasterEvent());
        ChaosEventRegistry.register(new TornadoWhirlwindEvent());
        ChaosEventRegistry.register(new BloodMoonEclipseEvent());
        ChaosEventRegistry.register(new MagneticPulseEmpEvent());
        ChaosEventRegistry.register(new RadioactiveFalloutEvent());
        ChaosEventRegistry.register(new SeismicFissureCrackedEvent());
        ChaosEventRegistry.register(new DancingArmorStandsEvent());
        ChaosEventRegistry.register(new FlyingBoatArmadaEvent());
        ChaosEventRegistry.register(new ChickenMachineGunEvent());
        ChaosEventRegistry.register(new RedstoneAlarmClockEvent());
        ChaosEventRegistry.register(new MutantBerserkerZombieEvent());
        ChaosEventRegistry.register(new TsunamiSurgeEvent());
        ChaosEventRegistry.register(new NecromancerSkeletonLordEvent());
        ChaosEventRegistry.register(new PiglinWarlordTitanEvent());
        ChaosEventRegistry.register(new PhantomTenFlockEvent());
        ChaosEventRegistry.register(new PandoraMysteryShulkerEvent());
        ChaosEventRegistry.register(new GoldenAppleTreeEvent());
        ChaosEventRegistry.register(new SmithingTemplateCacheEvent());
        ChaosEventRegistry.register(new OreTransmutationBlitzEvent());
        ChaosEventRegistry.register(new FragileGlassFloorEvent());
        ChaosEventRegistry.register(new DoubleWardenMayhemEvent());
        ChaosEventRegistry.register(new SpongeFlashEvaporateEvent());
        ChaosEventRegistry.register(new SuperRegenerationGraceEvent());
        ChaosEventRegistry.register(new MegaNuclearCreeperEvent());
        ChaosEventRegistry.register(new WitherSkeletonCavalryEvent());
        ChaosEventRegistry.register(new UltraEnchantedShieldEvent());
        ChaosEventRegistry.register(new UltraChaosComboFrenzyEvent());
        ChaosEventRegistry.register(new MobCarnivalCircusEvent());
        ChaosEventRegistry.register(new SolarFlareDisasterEvent());
        ChaosEventRegistry.register(new BlackHoleGravityEvent());
        ChaosEventRegistry.register(new MudPuddleMessEvent());
        ChaosEventRegistry.register(new SculkCatalystInfestationEvent());
        ChaosEventRegistry.register(new EmeraldTycoonShowerEvent());
        ChaosEventRegistry.register(new LapisEnchanterVaultEvent());
        ChaosEventRegistry.register(new IronGolemBodyguardEvent());
        ChaosEventRegistry.register(new BreezeWindStormEvent());
        ChaosEventRegistry.register(new CakeTowerFeastEvent());
        ChaosEventRegistry.register(new AnvilTrapPerilEvent());
        ChaosEventRegistry.register(new CookieMonsterRainEvent());
        ChaosEventRegistry.register(new DolphinGraceSurgeEvent());
        ChaosEventRegistry.register(new MelonSlicesFeastEvent());
        ChaosEventRegistry.register(new TNTVolleyBarrageEvent());
        ChaosEventRegistry.register(new GlowBerryVineSproutEvent());
        ChaosEventRegistry.register(new CampfireBarbecueEvent());
        ChaosEventRegistry.register(new EnderPearlStashEvent());
        ChaosEventRegistry.register(new FireflyLanternFestivalEvent());
        ChaosEventRegistry.register(new BadOmenCurseEvent());
        ChaosEventRegistry.register(new HeroOfTheVillageBlessingEvent());
        ChaosEventRegistry.register(new FireworkCelebrationEvent());
        ChaosEventRegistry.register(new SculkSensorTripwireEvent());
        ChaosEventRegistry.register(new CopperOxidationEvent());
        ChaosEventRegistry.register(new SpectralArrowShowerEvent());
        ChaosEventRegistry.register(new SweetBerryBushTrapEvent());
        ChaosEventRegistry.register(new NetherWartFieldEvent());
        ChaosEventRegistry.register(new QuartzCrystalGemsEvent());
        ChaosEventRegistry.register(new DiamondHoeUltimateEvent());
        ChaosEventRegistry.register(new GlowItemFrameShowcaseEvent());
        ChaosEventRegistry.register(new FroglightDiscoGlowEvent());
        ChaosEventRegistry.register(new BambooShootForestEvent());
        ChaosEventRegistry.register(new GoldenSwordDuelistEvent());
        ChaosEventRegistry.register(new ArmorStandGamerArmyEvent());
        ChaosEventRegistry.register(new ChainmailArmorDropEvent());
        ChaosEventRegistry.register(new SpectralArrowQuiverEvent());
        ChaosEventRegistry.register(new GoldenAppleSurplusEvent());
        ChaosEventRegistry.register(new DeepslatePillarTrapEvent());
        ChaosEventRegistry.register(new HoneyBottleStashEvent());
        ChaosEventRegistry.register(new ChorusFruitTeleportFestEvent());
        ChaosEventRegistry.register(new TurtleHelmetBreatherEvent());
        ChaosEventRegistry.register(new RabbitStewKitchenEvent());
        ChaosEventRegistry.register(new DiamondShovelExcavationEvent());
        ChaosEventRegistry.register(new NetherBrickDungeonCageEvent());
        ChaosEventRegistry.register(new LeadLeashAnimalPartyEvent());
        ChaosEventRegistry.register(new PrismarineTempleShardEvent());
        ChaosEventRegistry.register(new NautilusShellTreasureEvent());
        ChaosEventRegistry.register(new FireChargeMortarEvent());
        ChaosEventRegistry.register(new GoldenHorseArmorEvent());
        ChaosEventRegistry.register(new DiamondHorseArmorTitanEvent());
        ChaosEventRegistry.register(new EndStoneMeteoriteEvent());
        ChaosEventRegistry.register(new SlimeballBouncingStockEvent());
        ChaosEventRegistry.register(new ObsidianBrickSpireEvent());
        ChaosEventRegistry.register(new GoldenHelmetCrownDropEvent());
        ChaosEventRegistry.register(new IronBlockFoundationEvent());
        ChaosEventRegistry.register(new GoldBlockTreasuryEvent());
        ChaosEventRegistry.register(new PrismarineBrickCageEvent());
        ChaosEventRegistry.register(new CobblestoneSpherePrisonEvent());
        ChaosEventRegistry.register(new CopperBlockStashEvent());
        ChaosEventRegistry.register(new CoalBlockEnergySurplusEvent());
        ChaosEventRegistry.register(new RedstoneBlockMatrixEvent());
        ChaosEventRegistry.register(new NetherBrickWallSpikeEvent());
        ChaosEventRegistry.register(new EndGatewayPortalDecoyEvent());
        ChaosEventRegistry.register(new GoldenAppleTreeVariantBEvent());
        ChaosEventRegistry.register(new TargetBlockBullseyeFestEvent());
        ChaosEventRegistry.register(new PurpurPillarPalaceEvent());
        ChaosEventRegistry.register(new BoneBlockFossilDiscoveryEvent());
        ChaosEventRegistry.register(new NetherQuartzBlockMasonryEvent());
        ChaosEventRegistry.register(new SculkShriekerWarningEvent());
        ChaosEventRegistry.register(new GoldenAppleBountyExtravaganzaEvent());
        ChaosEventRegistry.register(new SuperChargedCrossbowBlitzEvent());
        ChaosEventRegistry.register(new SlimeJumpPadsRingEvent());
        ChaosEventRegistry.register(new AmethystClusterChimesEvent());
        ChaosEventRegistry.register(new WitherRoseGardenOfDoomEvent());
        ChaosEventRegistry.register(new SpeedPotionDrinkerEvent());
        ChaosEventRegistry.register(new FireResistanceFlaskDropEvent());
        ChaosEventRegistry.register(new StrengthPotionBerserkEvent());
        ChaosEventRegistry.register(new NightVisionElixirGiftEvent());
        ChaosEventRegistry.register(new InvisibilityStealthPotionEvent());
        ChaosEventRegistry.register(new WaterBreathingGillsEvent());
        ChaosEventRegistry.register(new SlowFallingFeatherPotionEvent());
        ChaosEventRegistry.register(new LeapingPotionSpringEvent());
        ChaosEventRegistry.register(new RegenerationElixirDropletEvent());
        // A new event class needs its own line in this method, like the ones above, or it never
        // reaches the registry from here.
        ChaosEventRegistry.register(new InstantHealthElixirBurstEvent());
    }
}
