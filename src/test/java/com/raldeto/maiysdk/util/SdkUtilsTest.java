/*
 * Checks three helpers: percent-encoding of sign parameters, listing the mp4 files of a folder,
 * and turning a permission group name into Android permissions.
 */
package com.raldeto.maiysdk.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.raldeto.maiysdk.util.xpopup.util.PermissionConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

public class SdkUtilsTest {

    /**
     * JUnit gives each test its own empty folder and deletes it afterwards, so files made in one
     * test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encodeEscapesReservedCharactersForTheSign() {
        // A space must become %20 rather than +, and + and * must be escaped too, while ~ stays as
        // it is; the non-ASCII character becomes three percent-escaped bytes.
        assertEquals("60%20gems%2Bmore%2A~%26%3D%E9%87%91", URLEncoderUtils.encode("60 gems+more*~&=金"));
    }

    @Test
    public void getAllVideosListsMp4FilesOfAnyCaseOnly() throws Exception {
        folder.newFile("a.mp4");
        folder.newFile("B.MP4");
        folder.newFile("c.txt");
        // A folder whose name ends in .mp4 must not be listed; only files count.
        folder.newFolder("x.mp4");
        // A TreeSet is used so the check does not depend on the order in which the folder is
        // listed.
        Set<String> names = new TreeSet<>();
        for (File file : VideoFetcherUtil.getAllVideos(folder.getRoot().getPath())) {
            names.add(file.getName());
        }
        assertEquals(Set.of("B.MP4", "a.mp4"), names);
        // A path that does not exist is expected to give an empty list, not null and not an
        // exception.
        assertTrue(VideoFetcherUtil.getAllVideos(new File(folder.getRoot(), "missing").getPath()).isEmpty());
    }

    @Test
    public void getPermissionsExpandsStorageOnly() {
        // The STORAGE group expands to read and then write, in that order.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PermissionConstants.getPermissions(PermissionConstants.STORAGE));
        // A name that is not a group comes back alone in a one-element array, and null gives an
        // empty array.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, PermissionConstants.getPermissions(Manifest.permission.CAMERA));
        assertArrayEquals(new String[0], PermissionConstants.getPermissions(null));
    }
}
