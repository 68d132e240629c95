/*
 * Thin wrappers over java.io.File for type checks, creation, recursive and age-based deletion, and
 * moves done with renameTo. Boolean results report whether the requested change happened. String
 * overloads wrap the path in a File and delegate.
 */
package cn.jalvotia.app.hbmuying.utils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class FileUtils {

    public static boolean isFile(File path) {
        return path != null && path.isFile();
    }

    /**
     * new File(null) throws NullPointerException, so a null string does not get the false that a
     * null File gets.
     */
    public static boolean isFile(String path) {
        return isFile(new File(path));
    }

    public static boolean isDirectory(File path) {
        return path != null && path.isDirectory();
    }

    public static boolean isDirectory(String path) {
        return isDirectory(new File(path));
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean exists(String path) {
        return exists(new File(path));
    }

    /**
     * Returns false both when something already exists at path and when creation fails; parent
     * directories are not created.
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        boolean isCreated = false;
        if (!exists(file)) {
            try {
                isCreated = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isCreated;
    }

    /**
     * Unlike createDirectory(File), this returns false when the path already exists, even as a
     * directory.
     */
    public static boolean createDirectory(String path) {
        File file = new File(path);
        return !exists(file) && createDirectory(file);
    }

    public static boolean deleteRecursively(String path) {
        return deleteRecursively(new File(path));
    }

    public static boolean deleteRecursively(File path) {
        boolean isSuccess = false;
        if (exists(path)) {
            if (isFile(path)) {
                isSuccess = path.delete();
            } else if (isDirectory(path)) {
                File[] files = path.listFiles();
                boolean allDeleted = true;
                // The & operators do not short-circuit, so every child is tried, and the directory
                // delete is still attempted after a child fails.
                for (File file : files) {
                    allDeleted &= deleteRecursively(file);
                }
                isSuccess = allDeleted & path.delete();
            }
        }
        return isSuccess;
    }

    public static boolean moveToDirectory(File file, String dirPath) {
        if (file == null) {
            return false;
        }
        String name = file.getName();
        // renameTo moves only within one file system and needs dirPath to exist already; on
        // failure it returns false rather than throwing.
        return file.renameTo(new File(dirPath + File.separator + name));
    }

    public static boolean moveAndDelete(File file, String dirPath) {
        // A successful rename leaves nothing at the old path, so the move alone covers the delete.
        return moveToDirectory(file, dirPath);
    }

    public static boolean renameFile(File file, String newName) {
        if (file == null) {
            return false;
        }
        String parentPath = file.getParent();
        return file.renameTo(new File(parentPath + File.separator + newName));
    }

    public static boolean moveAndRename(File file, String dirPath, String newName) {
        if (file == null) {
            return false;
        }
        // A successful rename leaves nothing at the original path, so nothing is deleted.
        return file.renameTo(new File(dirPath + File.separator + newName));
    }

    /**
     * The walk is depth first: a subdirectory's contents are handled before the subdirectory
     * itself is tested by age, and its own delete only works once it is empty. Any exception ends
     * the walk and is logged, and the count so far is returned.
     */
    static int deleteFilesOlderThan(File dir, int days) {

        int numberOfFilesDeleted = 0;
        try {
            if (dir != null && dir.isDirectory()) {
                for (File f : dir.listFiles()) {
                    if (f.isDirectory()) {
                        numberOfFilesDeleted += deleteFilesOlderThan(f, days);
                    }
                    // 24L makes the product long: for days = 30 the cutoff is 2,592,000,000 ms,
                    // past the int maximum of 2,147,483,647.
                    if (f.lastModified() < new Date().getTime() - days * 24L * 60 * 60 * 1000) {
                        if (f.delete()) numberOfFilesDeleted++;
                    }
                }
            }
        } catch (Exception e) {
           com.orhanobut.logger.Logger.d((Object) String.format("Failed to clean the cache, error %s", e.getMessage()));
        }
        return numberOfFilesDeleted;
    }

    public static boolean createDirectory(File file) {
        // && binds before ||, so an existing directory gives true without calling mkdirs, while an
        // existing plain file makes mkdirs return false.
        return file != null && (file.exists() && file.isDirectory() || file.mkdirs());
    }

    public static boolean createDirectory2(String path) {
        return createDirectory(new File(path));
    }

    public static File ensureDirectory(File directoryPath) {
        // The File is returned whether or not creation succeeded.
        createDirectory(directoryPath);
        return directoryPath;
    }

    public static File ensureDirectory(String directoryPath) {
        File file = new File(directoryPath);
        createDirectory(file);
        return file;
    }

}
