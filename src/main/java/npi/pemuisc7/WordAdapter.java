/*
 * Holds one track's fields as text; SongAdapter parses duration and size.
 */
package npi.pemuisc7;

class WordAdapter {
    String duration;
    String stream_url;
    String artwork_url;
    String likes_count;
    String playback_count;
    String title;
    String original_content_size;

}
