// Stand-in for Minecraft 1.20.1's net.minecraft.client.Options: only the camera type.
package net.minecraft.client;

public class Options {
	private CameraType cameraType = CameraType.FIRST_PERSON;

	/** getCameraType */
	public CameraType m_92176_() {
		return cameraType;
	}

	/** Sets the view (stand-in, for tests). */
	public void setCameraType(CameraType type) {
		this.cameraType = type;
	}
}
