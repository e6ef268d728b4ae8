/*
 * Hooks AAR dependencies into ordinary jar resolution. findArtifact answers only plain jar
 * lookups. It returns a cached classes.jar when present. Otherwise it checks the local POM for aar
 * packaging, resolves the .aar through a copied session that has no workspace reader, and unpacks
 * it. getRepository and findVersions give a fixed repository and no versions, so only exact
 * lookups are served.
 */
package build.aar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.maven.execution.MavenSession;
import org.apache.maven.plugin.LegacySupport;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.repository.WorkspaceReader;
import org.eclipse.aether.repository.WorkspaceRepository;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;

/**
 * Answers a request for the jar of an artifact whose POM says packaging aar with the AAR's
 * classes.jar, unpacked once into a folder beside the AAR in the local repository
 * (name + ".aar-unpacked", which also holds res/ and AndroidManifest.xml for aapt).
 */
@Named
@Singleton
public class AarWorkspaceReader implements WorkspaceReader {
    /**
     * Appended to the AAR's full file path, so the folder sits beside it: a-1.0.aar becomes
     * a-1.0.aar.aar-unpacked.
     */
    static final String SUFFIX = ".aar-unpacked";

    private final RepositorySystem system;
    private final LegacySupport legacy;
    private final WorkspaceRepository repository = new WorkspaceRepository("aar");
    /**
     * True only while this thread resolves an AAR below; a nested lookup on the same thread then
     * returns null at once instead of recursing.
     */
    private final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);

    @Inject
    public AarWorkspaceReader(RepositorySystem system, LegacySupport legacy) {
        this.system = system;
        this.legacy = legacy;
    }

    @Override
    public WorkspaceRepository getRepository() {
        return repository;
    }

    @Override
    public List<String> findVersions(Artifact artifact) {
        return Collections.emptyList();
    }

    @Override
    public File findArtifact(Artifact artifact) {
        // Classified jars, such as sources, and other extensions get null, which leaves them to
        // normal resolution.
        if (busy.get() || !"jar".equals(artifact.getExtension()) || !artifact.getClassifier().isEmpty()) {
            return null;
        }
        MavenSession session = legacy.getSession();
        if (session == null) {
            return null;
        }
        RepositorySystemSession repoSession = session.getRepositorySession();
        // Local path of the .aar, built from the base version so snapshots share one folder; with
        // the usual layout a:1.0 gives .../a/1.0/a-1.0.aar, whether or not that file exists yet.
        File base = new File(repoSession.getLocalRepository().getBasedir(),
                repoSession.getLocalRepositoryManager().getPathForLocalArtifact(
                        new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "aar",
                                artifact.getBaseVersion())));
        File unpacked = new File(base.getPath() + SUFFIX);
        File classes = new File(unpacked, "classes.jar");
        // A cached classes.jar is returned without reading the POM or touching the network;
        // deleting the unpacked folder makes the next lookup unpack again.
        if (classes.isFile()) {
            return classes;
        }
        // Only a POM already in the local repository is checked; without one the lookup returns
        // null.
        File pom = new File(base.getPath().replaceAll("\\.aar$", ".pom"));
        if (!isAarPom(pom)) {
            return null;
        }
        busy.set(true);
        try {
            // The copy has no workspace reader, so resolving the .aar cannot come back into this
            // reader through the session.
            DefaultRepositorySystemSession copy = new DefaultRepositorySystemSession(repoSession);
            copy.setWorkspaceReader(null);
            List<RemoteRepository> remotes = session.getCurrentProject() != null
                    ? session.getCurrentProject().getRemoteProjectRepositories()
                    : Collections.emptyList();
            // The full version is used here, unlike the folder path, so a timestamped snapshot
            // resolves its exact build.
            Artifact aar = new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "aar",
                    artifact.getVersion());
            File aarFile = system.resolveArtifact(copy, new ArtifactRequest(aar, remotes, null))
                    .getArtifact().getFile();
            unzip(aarFile, unpacked);
            // An AAR without classes.jar still gets an empty jar, so the returned path names an
            // existing file and later lookups take the cached path.
            if (!classes.isFile()) {
                Files.createDirectories(unpacked.toPath());
                try (java.util.jar.JarOutputStream out = new java.util.jar.JarOutputStream(
                        Files.newOutputStream(classes.toPath()))) {
                    // an AAR with resources only
                }
            }
            return classes;
        } catch (ArtifactResolutionException | IOException e) {
            // Resolution and unpack failures go to stderr and are answered with null, which leaves
            // the jar to normal resolution.
            System.err.println("aar-resolver: " + artifact + ": " + e);
            return null;
        } finally {
            busy.set(false);
        }
    }

    /**
     * Reads the POM as UTF-8 and strips all whitespace before a substring match, so "<packaging>
     * aar </packaging>" counts; a missing or unreadable file counts as not aar.
     */
    private static boolean isAarPom(File pom) {
        if (!pom.isFile()) {
            return false;
        }
        try {
            String text = new String(Files.readAllBytes(pom.toPath()), java.nio.charset.StandardCharsets.UTF_8);
            return text.replaceAll("\\s", "").contains("<packaging>aar</packaging>");
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Static and synchronized, so unpacks from all threads in this JVM run one at a time.
     */
    private static synchronized void unzip(File zip, File target) throws IOException {
        // Entries land in a temporary folder beside the target, so the target appears in one move
        // only after every entry is written.
        Path tmp = Files.createTempDirectory(target.getParentFile().toPath(), "unpack");
        try (InputStream in = new FileInputStream(zip); ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path out = tmp.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the temporary folder, such as ../x, are
                // skipped.
                if (!out.startsWith(tmp)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // When the target already exists, that folder is kept and the new copy is not moved in.
        if (!target.exists()) {
            Files.move(tmp, target.toPath());
        }
    }
}

