/*
 * Loads build.prop from the system root directory into a Properties table once, at construction,
 * and answers every lookup from that snapshot. create is the only way to get one, and it throws
 * IOException when the file can't be read.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProp {

    private final Properties properties;

    private BuildProp() throws IOException {
        properties = new Properties();
        properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
    }

    public String getProperty(String name) {
        return properties.getProperty(name);
    }

    public String getPropertyOrDefault(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    public static BuildProp create() throws IOException {
        return new BuildProp();
    }
}
