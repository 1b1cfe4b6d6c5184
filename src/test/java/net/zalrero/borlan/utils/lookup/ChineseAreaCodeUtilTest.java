/*
 * Checks lookups on the shipped areacode.properties: code to province abbreviation, code to area
 * list, area name to code, and validation. Anything not listed gives UNKNOWN or null. It also
 * reloads the class through a loader that sees the resource first in a folder whose path has a
 * space, and the database test reuses that loader.
 */
package net.zalrero.borlan.utils.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChineseAreaCodeUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final AreaCodeUtil util = new ChineseAreaCodeUtil();

    @Test
    public void looksUpTheShippedAreaCodes() {
        assertEquals("GD", util.getProvince("020"));
        assertEquals("HE", util.getProvince("0310"));
        assertEquals("UNKNOWN", util.getProvince("0001"));

        assertEquals(Arrays.asList("阜阳", "亳州"), util.getArea("0558"));
        assertNull(util.getArea("0001"));

        assertEquals("0571", util.getAreaCode("杭州"));
        assertEquals("0310", util.getAreaCode("丛台"));
        assertEquals("0558", util.getAreaCode("亳州"));
        assertEquals("UNKNOWN", util.getAreaCode("纽约"));

        assertTrue(util.validateAreaCode("0755"));
        assertFalse(util.validateAreaCode("0001"));
        // A province abbreviation is not a valid area code.
        assertFalse(util.validateAreaCode("GD"));
    }

    /** A class loader over the test class path that finds the resource first in a copy in dir. */
    public static URLClassLoader loaderWithResourceIn(File dir, String resource) throws Exception {
        URL original = ChineseAreaCodeUtil.class.getClassLoader().getResource(resource);
        Files.copy(Path.of(original.toURI()), dir.toPath().resolve(resource));
        // dir comes first, so its copy of the resource is found before the one on the class path.
        List<URL> urls = new ArrayList<URL>(Arrays.asList(dir.toURI().toURL()));
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(path).toURI().toURL());
        }
        // Using the platform loader as parent, not the application loader, stops the parent from
        // supplying the tested class. The class is loaded again from these URLs and reads the
        // copy.
        return new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
    }

    @Test
    public void readsTheFileFromAPathWithASpace() throws Exception {
        File dir = folder.newFolder("area codes");
        try (URLClassLoader loader = loaderWithResourceIn(dir, "areacode.properties")) {
            // Reflection is needed because this class object is not the type the test was compiled
            // against.
            Class<?> type = loader.loadClass(ChineseAreaCodeUtil.class.getName());
            Object other = type.getConstructor().newInstance();
            assertEquals("HE", type.getMethod("getProvince", String.class).invoke(other, "0310"));
        }
    }
}
