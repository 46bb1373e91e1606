// Stand-in for Glide's GlideUrl (named model.UrlModel).
package model;

public final class UrlModel {
}
