/*
 * Loads a named class from a jar through a new URLClassLoader, creates an instance and calls its
 * start(String[], Object) with the stored args and this launcher. The constructor stores its
 * inputs and then calls launch, so constructing the object performs the launch. Failures are
 * printed to standard error and are not rethrown.
 */
package net.galmeren.util.launcher;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

public class ApplicationLauncher
{

    String mainClassName;
    Class mainClass;
    Object application;
    Object args;

    public ApplicationLauncher(String mainClassName, String mainJar,
            Object args)
    {
        this.mainClassName = mainClassName;
        this.args = args;
        launch(mainJar);
    }

    public void launch(String mainJar)
    {
        mainClass = null;
        application = null;

        try
        {
            File file = new File(mainJar);
            URLClassLoader loader = new URLClassLoader(new URL[]
                    {
                file.toURL()
                    });
//STARTING CLASS
            Class clazz = loader.loadClass(mainClassName);
            // getMethod finds only a public start whose parameters are exactly String[] and
            // Object.
            Method method = clazz.getMethod("start", new Class[]
                    {
                        String[].class, Object.class
                    });

            Object object = clazz.newInstance();

            // args must be a String[] or null here; any other type makes invoke throw
            // IllegalArgumentException, which the generic catch reports.
            method.invoke(object, new Object[]
                    {
                        args, this
                    });

        } catch (InvocationTargetException e)
        {
            // launched Application threw an exception of its own
            Throwable targetException = e.getTargetException();
            System.err.println("Could not launch application: "
                    + targetException);
            targetException.printStackTrace();
        } catch (Exception e)
        {
            // could not launch Application successfully
            System.err.println("Could not launch application: " + e);
            e.printStackTrace();
        }
    }
}
