import java.io.File;

/**
 * The program's data files, under the working folder.
 */
class DataPaths
{
    // The folder of the file is made when it is missing, so a first run can write the file.
    public static File getDataFile(String path)
    {
        File file = new File(path);
        // Made absolute first, so a bare file name still gets the working folder as parent.
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null)
            folder.mkdirs();
        return file;
    }
}
