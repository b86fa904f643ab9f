// Stand-in for one of the Google Mobile Ads SDK's obfuscated internal player types: only the members this project names; serves no ad.
package unnamed;

public class rt5 {
}
