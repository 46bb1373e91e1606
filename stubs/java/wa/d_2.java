// Stand-in for Firebase's FirebaseInstallationsApi (renamed wa.d_2).
package wa;

public interface d_2 {
}
