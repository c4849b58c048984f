/*
 * Holds the mod id string and one static EntityType slot per custom entity, and fills every slot
 * in initTypes. Each slot stays null until initTypes runs, so that call has to come before any
 * code reads these fields. Every type is built the same way: the builder gets the entity
 * constructor reference and an EntityClassification, then a chain of builder calls, a string id of
 * the form "drgnblckspr.<path>", and a registry name made of MOD_ID and that same path. The
 * finished types are shared as public static state for any code that needs a particular entity
 * type.
 */
package daltadex.dbsuper.util;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

import daltadex.dbsuper.common.entity.EntityAndroid19;
import daltadex.dbsuper.common.entity.EntityAndroid20;
import daltadex.dbsuper.common.entity.EntityBurter;
import daltadex.dbsuper.common.entity.EntityCaptainGinyu;
import daltadex.dbsuper.common.entity.EntityCellS1;
import daltadex.dbsuper.common.entity.EntityCellS2;
import daltadex.dbsuper.common.entity.EntityCellS3;
import daltadex.dbsuper.common.entity.EntityDrBriefs;
import daltadex.dbsuper.common.entity.EntityFriezaS1;
import daltadex.dbsuper.common.entity.EntityFriezaS2;
import daltadex.dbsuper.common.entity.EntityFriezaS3;
import daltadex.dbsuper.common.entity.EntityFriezaSoldier;
import daltadex.dbsuper.common.entity.EntityGinyuSwapped;
import daltadex.dbsuper.common.entity.EntityGohanKid;
import daltadex.dbsuper.common.entity.EntityJeice;
import daltadex.dbsuper.common.entity.EntityKi;
import daltadex.dbsuper.common.entity.EntityKingKai;
import daltadex.dbsuper.common.entity.EntityKingYemma;
import daltadex.dbsuper.common.entity.EntityKrillin;
import daltadex.dbsuper.common.entity.EntityNappa;
import daltadex.dbsuper.common.entity.EntityPiccolo;
import daltadex.dbsuper.common.entity.EntityPiccoloEnemy;
import daltadex.dbsuper.common.entity.EntityRaditz;
import daltadex.dbsuper.common.entity.EntityRecoome;
import daltadex.dbsuper.common.entity.EntitySpacePod;
import daltadex.dbsuper.common.entity.EntityTien;
import daltadex.dbsuper.common.entity.EntityTrunksBase;
import daltadex.dbsuper.common.entity.EntityTrunksSuper;
import daltadex.dbsuper.common.entity.EntityVegetaV1;
import daltadex.dbsuper.common.entity.EntityVegetaV2;
import daltadex.dbsuper.common.entity.EntityVegetaV3;
import daltadex.dbsuper.common.entity.EntityVegetaV4;

/**
 * All fields here are static, so the class is used without instances and its entity types are
 * global state shared by every caller.
 */
public class Reference {
    /**
     * Namespace for every ResourceLocation built in this package (entity registry names, the skill
     * HUD texture and the sound ids); the builder id strings in initTypes repeat it as the literal
     * prefix "drgnblckspr." instead of reading this constant, so a change here has to be made in
     * those strings too.
     */
    public static final String MOD_ID = "drgnblckspr";

    /**
     * Each of the 32 fields below is assigned exactly once, in initTypes, and reads as null before
     * that; the declaration order and grouping differ from the order initTypes fills them, and
     * nothing in this class depends on either order.
     */
    public static EntityType<EntityPiccolo> PICCOLO;
    public static EntityType<EntityKi> KI;
    public static EntityType<EntitySpacePod> SPACE_POD;
    public static EntityType<EntityRaditz> RADITZ;
    public static EntityType<EntityKingKai> KING_KAI;
    public static EntityType<EntityKingYemma> KING_YEMMA;
    public static EntityType<EntityNappa> NAPPA;
    public static EntityType<EntityVegetaV1> VEGETA_SAIYAN_SAGA;
    /**
     * This type and KING_YEMMA are the only two that pass values to func_220321_a: 2.5f and 2.5f
     * here, 4.5f and 4.5f there; every other type skips that call and keeps the builder's default.
     */
    public static EntityType<EntityVegetaV2> VEGETA_OOZARU;
    public static EntityType<EntityKrillin> KRILLIN_SAIYAN_SAGA;
    public static EntityType<EntityGohanKid> KID_GOHAN;
    public static EntityType<EntityTien> TIEN;
    public static EntityType<EntityDrBriefs> DR_BRIEFS;
    public static EntityType<EntityFriezaSoldier> FRIEZA_SOLDIER;
    //Namek
    public static EntityType<EntityRecoome> RECOOME;
    /**
     * Built with CREATURE, while the other three Vegeta types (VEGETA_SAIYAN_SAGA, VEGETA_OOZARU,
     * VEGETA_ANDROID_SAGA) are built with MONSTER.
     */
    public static EntityType<EntityVegetaV3> VEGETA_NAMEK_SAGA;
    public static EntityType<EntityJeice> JEICE;
    public static EntityType<EntityBurter> BURTER;
    public static EntityType<EntityCaptainGinyu> GINYU;
    public static EntityType<EntityGinyuSwapped> GINYU_BODY_SWAP;
    public static EntityType<EntityFriezaS1> FRIEZA_S1;
    public static EntityType<EntityFriezaS2> FRIEZA_S2;
    public static EntityType<EntityFriezaS3> FRIEZA_S3;
    //Androids Saga
    public static EntityType<EntityTrunksBase> TRUNKS_BASE;
    public static EntityType<EntityTrunksSuper> TRUNKS_SUPER;
    public static EntityType<EntityVegetaV4> VEGETA_ANDROID_SAGA;
    /**
     * A separate type from PICCOLO, with its own entity class, the MONSTER classification instead
     * of CREATURE, and its own registry path "piccoloa" instead of "piccolo".
     */
    public static EntityType<EntityPiccoloEnemy> PICCOLO_ANDROID_SAGA;
    public static EntityType<EntityAndroid19> ANDROID_19;
    public static EntityType<EntityAndroid20> ANDROID_20;
    public static EntityType<EntityCellS1> CELL_SECOND_FORM;
    public static EntityType<EntityCellS2> CELL_PERFECT;
    public static EntityType<EntityCellS3> CELL_FINAL;

    /**
     * Only builds and names the types and stores them in the fields; it does not register them
     * with the game itself. Calling it a second time puts a new instance in every field, so any
     * reference taken after the first call would no longer match the field.
     */
    public static void initTypes() {
        // The cast narrows the result of the chained setRegistryName call back to the specific
        // EntityType that the field holds. This is the only type classified MISC; all the others
        // use MONSTER or CREATURE.
        KI = (EntityType<EntityKi>) EntityType.Builder.<EntityKi>func_220322_a(EntityKi::new, EntityClassification.MISC).func_220320_c().func_206830_a("drgnblckspr.kiblast").setRegistryName(new ResourceLocation(MOD_ID, "kiblast"));
        // Every line in this method follows this pattern: func_220322_a takes the constructor
        // reference and the classification, func_206830_a takes "drgnblckspr." plus the path, and
        // setRegistryName gets MOD_ID with the same path, giving "drgnblckspr.raditz" and
        // drgnblckspr:raditz here. Registry paths must not repeat across entries.
        RADITZ = (EntityType<EntityRaditz>) EntityType.Builder.<EntityRaditz>func_220322_a(EntityRaditz::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.raditz").setRegistryName(new ResourceLocation(MOD_ID, "raditz"));
        // Classified MONSTER like the character types around it, so it counts under that
        // classification for any game logic that groups entities by it.
        SPACE_POD = (EntityType<EntitySpacePod>) EntityType.Builder.<EntitySpacePod>func_220322_a(EntitySpacePod::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.spacepod").setRegistryName(new ResourceLocation(MOD_ID, "spacepod"));
        PICCOLO = (EntityType<EntityPiccolo>) EntityType.Builder.<EntityPiccolo>func_220322_a(EntityPiccolo::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.piccolo").setRegistryName(new ResourceLocation(MOD_ID, "piccolo"));
        KING_KAI = (EntityType<EntityKingKai>) EntityType.Builder.<EntityKingKai>func_220322_a(EntityKingKai::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.kingkai").setRegistryName(new ResourceLocation(MOD_ID, "kingkai"));
        // One of the two entries that call func_220321_a, here with 4.5f for both arguments and
        // placed after func_220320_c; VEGETA_OOZARU passes 2.5f and calls it before func_220320_c.
        KING_YEMMA = (EntityType<EntityKingYemma>) EntityType.Builder.<EntityKingYemma>func_220322_a(EntityKingYemma::new, EntityClassification.CREATURE).func_220320_c().func_220321_a(4.5f, 4.5f).func_206830_a("drgnblckspr.kingyemma").setRegistryName(new ResourceLocation(MOD_ID, "kingyemma"));
        NAPPA = (EntityType<EntityNappa>) EntityType.Builder.<EntityNappa>func_220322_a(EntityNappa::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.nappa").setRegistryName(new ResourceLocation(MOD_ID, "nappa"));
        VEGETA_SAIYAN_SAGA = (EntityType<EntityVegetaV1>) EntityType.Builder.<EntityVegetaV1>func_220322_a(EntityVegetaV1::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.vegetas1").setRegistryName(new ResourceLocation(MOD_ID, "vegetas1"));
        // Its registry path is "vegetas2", so code that looks this type up by name has to use
        // drgnblckspr:vegetas2, not the field name.
        VEGETA_OOZARU = (EntityType<EntityVegetaV2>) EntityType.Builder.<EntityVegetaV2>func_220322_a(EntityVegetaV2::new, EntityClassification.MONSTER).func_220321_a(2.5f, 2.5f).func_220320_c().func_206830_a("drgnblckspr.vegetas2").setRegistryName(new ResourceLocation(MOD_ID, "vegetas2"));
        KRILLIN_SAIYAN_SAGA = (EntityType<EntityKrillin>) EntityType.Builder.<EntityKrillin>func_220322_a(EntityKrillin::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.krillin").setRegistryName(new ResourceLocation(MOD_ID, "krillin"));
        KID_GOHAN = (EntityType<EntityGohanKid>) EntityType.Builder.<EntityGohanKid>func_220322_a(EntityGohanKid::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.kidgohan").setRegistryName(new ResourceLocation(MOD_ID, "kidgohan"));
        DR_BRIEFS = (EntityType<EntityDrBriefs>) EntityType.Builder.<EntityDrBriefs>func_220322_a(EntityDrBriefs::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.drbriefs").setRegistryName(new ResourceLocation(MOD_ID, "drbriefs"));
        // The path keeps the underscore, so the id is "drgnblckspr.frieza_soldier" and the
        // registry name is drgnblckspr:frieza_soldier.
        FRIEZA_SOLDIER = (EntityType<EntityFriezaSoldier>) EntityType.Builder.<EntityFriezaSoldier>func_220322_a(EntityFriezaSoldier::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.frieza_soldier").setRegistryName(new ResourceLocation(MOD_ID, "frieza_soldier"));

        //Namek
        RECOOME = (EntityType<EntityRecoome>) EntityType.Builder.<EntityRecoome>func_220322_a(EntityRecoome::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.recoome").setRegistryName(new ResourceLocation(MOD_ID, "recoome"));
        // The path "vegetan" does not follow the "vegetas<n>" form the other Vegeta types use, so
        // lookups by registry name have to use this exact path.
        VEGETA_NAMEK_SAGA = (EntityType<EntityVegetaV3>) EntityType.Builder.<EntityVegetaV3>func_220322_a(EntityVegetaV3::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.vegetan").setRegistryName(new ResourceLocation(MOD_ID, "vegetan"));
        JEICE = (EntityType<EntityJeice>) EntityType.Builder.<EntityJeice>func_220322_a(EntityJeice::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.jeice").setRegistryName(new ResourceLocation(MOD_ID, "jeice"));
        BURTER = (EntityType<EntityBurter>) EntityType.Builder.<EntityBurter>func_220322_a(EntityBurter::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.burter").setRegistryName(new ResourceLocation(MOD_ID, "burter"));
        // The path suffixes follow a separate numbering from the field names: GINYU is "ginyus1"
        // and GINYU_BODY_SWAP on the next line is "ginyus2".
        GINYU = (EntityType<EntityCaptainGinyu>) EntityType.Builder.<EntityCaptainGinyu>func_220322_a(EntityCaptainGinyu::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.ginyus1").setRegistryName(new ResourceLocation(MOD_ID, "ginyus1"));
        GINYU_BODY_SWAP = (EntityType<EntityGinyuSwapped>) EntityType.Builder.<EntityGinyuSwapped>func_220322_a(EntityGinyuSwapped::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.ginyus2").setRegistryName(new ResourceLocation(MOD_ID, "ginyus2"));
        FRIEZA_S1 = (EntityType<EntityFriezaS1>) EntityType.Builder.<EntityFriezaS1>func_220322_a(EntityFriezaS1::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.friezas1").setRegistryName(new ResourceLocation(MOD_ID, "friezas1"));
        FRIEZA_S2 = (EntityType<EntityFriezaS2>) EntityType.Builder.<EntityFriezaS2>func_220322_a(EntityFriezaS2::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.friezas2").setRegistryName(new ResourceLocation(MOD_ID, "friezas2"));
        FRIEZA_S3 = (EntityType<EntityFriezaS3>) EntityType.Builder.<EntityFriezaS3>func_220322_a(EntityFriezaS3::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.friezas3").setRegistryName(new ResourceLocation(MOD_ID, "friezas3"));

        //Androids
        TRUNKS_BASE = (EntityType<EntityTrunksBase>) EntityType.Builder.<EntityTrunksBase>func_220322_a(EntityTrunksBase::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.trunkss1").setRegistryName(new ResourceLocation(MOD_ID, "trunkss1"));
        // Both Trunks types are classified CREATURE and take the paths "trunkss1" and "trunkss2",
        // one per field.
        TRUNKS_SUPER = (EntityType<EntityTrunksSuper>) EntityType.Builder.<EntityTrunksSuper>func_220322_a(EntityTrunksSuper::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.trunkss2").setRegistryName(new ResourceLocation(MOD_ID, "trunkss2"));
        VEGETA_ANDROID_SAGA = (EntityType<EntityVegetaV4>) EntityType.Builder.<EntityVegetaV4>func_220322_a(EntityVegetaV4::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.vegetas4").setRegistryName(new ResourceLocation(MOD_ID, "vegetas4"));
        // Registry path "piccoloa" keeps this type apart from PICCOLO's "piccolo", so both can be
        // registered at once.
        PICCOLO_ANDROID_SAGA = (EntityType<EntityPiccoloEnemy>) EntityType.Builder.<EntityPiccoloEnemy>func_220322_a(EntityPiccoloEnemy::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.piccoloa").setRegistryName(new ResourceLocation(MOD_ID, "piccoloa"));
        ANDROID_19 = (EntityType<EntityAndroid19>) EntityType.Builder.<EntityAndroid19>func_220322_a(EntityAndroid19::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.android19").setRegistryName(new ResourceLocation(MOD_ID, "android19"));
        ANDROID_20 = (EntityType<EntityAndroid20>) EntityType.Builder.<EntityAndroid20>func_220322_a(EntityAndroid20::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.android20").setRegistryName(new ResourceLocation(MOD_ID, "android20"));
        // The three Cell types take the paths "cells1", "cells2" and "cells3", in the same order
        // as CELL_SECOND_FORM, CELL_PERFECT and CELL_FINAL.
        CELL_SECOND_FORM = (EntityType<EntityCellS1>) EntityType.Builder.<EntityCellS1>func_220322_a(EntityCellS1::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.cells1").setRegistryName(new ResourceLocation(MOD_ID, "cells1"));
        CELL_PERFECT = (EntityType<EntityCellS2>) EntityType.Builder.<EntityCellS2>func_220322_a(EntityCellS2::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.cells2").setRegistryName(new ResourceLocation(MOD_ID, "cells2"));
        CELL_FINAL = (EntityType<EntityCellS3>) EntityType.Builder.<EntityCellS3>func_220322_a(EntityCellS3::new, EntityClassification.MONSTER).func_220320_c().func_206830_a("drgnblckspr.cells3").setRegistryName(new ResourceLocation(MOD_ID, "cells3"));

        // Assigned last, after the grouped entries, but no entry reads any other field, so its
        // place in the method has no effect on the result.
        TIEN = (EntityType<EntityTien>) EntityType.Builder.<EntityTien>func_220322_a(EntityTien::new, EntityClassification.CREATURE).func_220320_c().func_206830_a("drgnblckspr.tien").setRegistryName(new ResourceLocation(MOD_ID, "tien"));
    }
}
