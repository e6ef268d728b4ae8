/*
 * Makes Maven request aar dependencies with extension jar, which AarWorkspaceReader answers with
 * the unpacked classes.jar, and puts them on the class path.
 */
package build.aar;

import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.maven.artifact.handler.DefaultArtifactHandler;

/** Type "aar": resolved as the AAR's classes.jar (see AarWorkspaceReader) and put on the class path. */
@Named("aar")
@Singleton
public class AarArtifactHandler extends DefaultArtifactHandler {
    public AarArtifactHandler() {
        super("aar");
        setExtension("jar");
        setLanguage("java");
        setAddedToClasspath(true);
    }
}
