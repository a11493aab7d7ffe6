/*
 * Keeps the base listener's flip-on-click behavior unchanged.
 */
package sticker.action;

public class DefaultStickerListener extends BaseStickerListener {
}
