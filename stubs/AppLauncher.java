/**
 * Stand-in for the loader program that starts this one and takes its start values back when it
 * ends. That loader is another program and cannot be had here: this prints the values on one
 * line and ends the program.
 */
public class AppLauncher
{
    public static void returnToEnLoaderAndExit(Class<?> app, int level, int case1, int page,
            int choice, int fromwhereLoader, int userId)
    {
        System.out.println(app.getSimpleName() + " " + level + " " + case1 + " " + page + " "
                + choice + " " + fromwhereLoader + " " + userId);
        System.exit(0);
    }
}
