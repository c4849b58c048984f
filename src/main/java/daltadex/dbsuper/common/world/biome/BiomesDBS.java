/*
 * Holds the shared structure feature and the three biome instances, tags the biomes in Forge's
 * BiomeDictionary, and loads structure templates from files at the root of the drgnblckspr mod
 * file. The load path runs loadTemplateFile, then getRootResourceStream for the name check, then
 * getInputStream to locate and open the file. After that, loadTemplate reads the compressed NBT
 * and func_227458_a_ data-fixes it and builds the Template. All members are static, and the fields
 * are filled during class initialisation.
 */
package daltadex.dbsuper.common.world.biome;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.datafix.DataFixesManager;
import net.minecraft.util.datafix.DefaultTypeReferences;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.fml.ModList;

import daltadex.dbsuper.common.world.structures.CheckInStation;

public class BiomesDBS {
    /**
     * Must stay declared before OTHERWORLD. BiomeOtherworld's constructor reads CHECK_IN while
     * this class is still initialising, so the field has to be assigned first.
     */
    public static CheckInStation CHECK_IN = new CheckInStation(NoFeatureConfig::func_214639_a);
    public static Biome OTHERWORLD = new BiomeOtherworld();
    public static Biome NAMEK = new BiomeNamek();
    public static Biome YARDRAT = new BiomeYardrat();

    public static void register() {
        BiomeDictionary.addTypes(OTHERWORLD, new Type[]{Type.MAGICAL});
        BiomeDictionary.addTypes(NAMEK, new Type[]{Type.MAGICAL});
        BiomeDictionary.addTypes(YARDRAT, new Type[]{Type.HOT});
    }

    /**
     * When the file is missing or reading fails, this prints the stack trace and returns null. A
     * name containing a slash still escapes as IllegalArgumentException, since that is not an
     * IOException.
     */
    public static Template loadTemplateFile(String file) {
        try {
            InputStream inputstream = getRootResourceStream(file);
            // Keeps the body's failure so the finally block can attach a close() failure to it as
            // suppressed rather than letting it replace the original. This is the same handling a
            // try-with-resources block gives.
            Throwable throwable = null;

            Template template;
            try {
                template = loadTemplate(inputstream);
            } catch (Throwable throwable1) {
                throwable = throwable1;
                throw throwable1;
            } finally {
                if (inputstream != null) {
                	if (throwable != null) {
                        try {
                        	inputstream.close();
                        } catch (Throwable throwable2) {
                        	throwable.addSuppressed(throwable2);
                        }
                    } else {
                    	// With no earlier failure, a close() exception propagates and is caught
                    	// below like any read error.
                    	inputstream.close();
                    }
                }
            }

            return template;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Finds the mod file by id through ModList and asks its locator for structurePath inside it.
     * The caller owns the returned stream and must close it.
     */
    public static InputStream getInputStream(String structurePath) throws IOException {
        Path path = ModList.get().getModFileById("drgnblckspr").getFile().getLocator().findPath(ModList.get().getModFileById("drgnblckspr").getFile(), new String[]{structurePath});
        return Files.newInputStream(path, new OpenOption[]{StandardOpenOption.READ});
    }

    public static InputStream getRootResourceStream(String file) throws IOException {
        // A bare name such as house.nbt is opened. Anything with a forward or back slash, such as
        // sub/house.nbt, throws before any lookup.
        if (!file.contains("/") && !file.contains("\\")) {
            return getInputStream(file);
        }
        throw new IllegalArgumentException("Root resources can only be filenames, not paths (no / allowed!)");
    }

    public static Template loadTemplate(InputStream stream) throws IOException {
        CompoundNBT compoundnbt = CompressedStreamTools.func_74796_a(stream);
        return func_227458_a_(compoundnbt);
    }

    public static Template func_227458_a_(CompoundNBT nbt) {
        // If the DataVersion check fails, 500 is written, so the read on the next step always
        // finds a value. A compound without DataVersion is therefore fixed starting from version
        // 500.
        if (!nbt.func_150297_b("DataVersion", 99)) {
            nbt.func_74768_a("DataVersion", 500);
        }

        Template template = new Template();
        // The compound goes through the data fixer as a STRUCTURE, starting from its stored
        // version, before a fresh Template is filled from the result.
        template.func_186256_b(NBTUtil.func_210822_a(DataFixesManager.func_210901_a(), DefaultTypeReferences.STRUCTURE, nbt, nbt.func_74762_e("DataVersion")));
        return template;
    }
}
