/*
 * Groups what an image loader needs to read content URIs: header parsers, a URI cursor source, a
 * fetch source and a content resolver. All are set once in the constructor and exposed as final
 * fields.
 */
package app.image.loader;

import context.CompleteUserProfileViewModel;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import fetch.FetchSource;

import java.util.List;

public final class ImageLoaderRegistry {
  public static final CompleteUserProfileViewModel DEFAULT_HOLDER = new CompleteUserProfileViewModel();
  public final FetchSource dataFetcher;
  /**
   * Every instance shares the one static DEFAULT_HOLDER instead of getting its own.
   */
  public final CompleteUserProfileViewModel emptyHolder = DEFAULT_HOLDER;
  public final List<ImageHeaderParser> headerParsers;
  public final UriCursorSource cursorSource;
  public final ContentResolver resolver;

  /**
   * Arguments are stored as given, with no null checks.
   */
  public ImageLoaderRegistry(List<ImageHeaderParser> headerparser, UriCursorSource cursorSource, FetchSource dataFetcher, ContentResolver cr) {
    this.cursorSource = cursorSource;
    this.dataFetcher = dataFetcher;
    this.resolver = cr;
    this.headerParsers = headerparser;
  }
}
