/*
 * Lists the regular files directly inside one directory whose names end in ".mp4", matched
 * case-insensitively; subdirectories are not searched, and the result is a new list that may be
 * empty.
 */
package com.raldeto.maiysdk.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class VideoFetcherUtil {

    public static List<File> getAllVideos(String dirPath) {
        File dir = new File(dirPath);
        // A missing path or a plain file yields an empty list rather than null.
        if (!dir.exists() || !dir.isDirectory()) {
            return new ArrayList<>();
        }

        // 支持的视频格式
        String[] videoExtensions = new String[]{"mp4"};

        // 构建文件过滤器
        FilenameFilter filenameFilter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                for (String ext : videoExtensions) {
                    // Lowercasing lets "CLIP.MP4" match, and the leading dot keeps a file named
                    // just "mp4" out.
                    if (name.toLowerCase().endsWith("." + ext)) {
                        return true;
                    }
                }
                return false;
            }
        };
        File[] files = dir.listFiles(filenameFilter);
        List<File> videoFiles = new ArrayList<>();
        // listFiles returns null on an I/O error, which also gives an empty list; isFile drops
        // directories named like "x.mp4".
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    videoFiles.add(file);
                }
            }
        }
        return videoFiles;
    }
}
