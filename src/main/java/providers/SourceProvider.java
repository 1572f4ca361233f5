package providers;

import sources.Source;

/**
 * Something that hands out a Source (the first commit implements this interface but does not
 * define it).
 */
public interface SourceProvider {
    Source getSource();
}
