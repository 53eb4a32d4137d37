// Stand-in for Minecraft 1.16.5's IVertexBuilder: only what extra_dim calls (nothing is drawn).
package com.mojang.blaze3d.vertex;

/**
 * There are no methods here, unlike Minecraft's.
 */
public interface IVertexBuilder {
}
