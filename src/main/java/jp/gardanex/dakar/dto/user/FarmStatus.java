package jp.gardanex.dakar.dto.user;

/**
 * One farm slot of the field, kept for the web game.
 */
public class FarmStatus {
}
