// Stand-in for Forge 1.20.1's net.minecraftforge.fml.ModLoader: finds the mods on the classpath, constructs them and fires the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

	private static boolean loaded;
	/** By mod id, in construction order. */
	private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
	private static final Map<String, Object> MODS = new LinkedHashMap<>();
	private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

	/** Loads every mod on the classpath for the given side; later calls do nothing. */
	public static synchronized void load(Dist dist) {
		if (loaded) return;
		loaded = true;
		FMLEnvironment.dist = dist;

		// A TreeMap constructs and posts to mods in mod id order; Forge orders mods by their
		// declared dependencies.
		Map<String, Class<?>> modClasses = new TreeMap<>();
		List<Class<?>> subscribers = new ArrayList<>();
		for (Class<?> cls : scan()) {
			Mod mod = cls.getAnnotation(Mod.class);
			if (mod != null) modClasses.put(mod.value(), cls);
			if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(cls);
		}
		modClasses.keySet().forEach(id -> MOD_BUSES.put(id, new EventBus()));

		// Subscriber classes are registered before any mod is constructed; Forge registers each
		// mod's subscribers just after constructing that mod.
		for (Class<?> cls : subscribers) {
			Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
			if (!Arrays.asList(sub.value()).contains(dist)) continue;
			if (sub.bus() == Mod.EventBusSubscriber.Bus.FORGE) MinecraftForge.EVENT_BUS.register(cls);
			else MOD_BUSES.get(modIdOf(cls, sub.modid(), modClasses)).register(cls);
		}

		modClasses.forEach((id, cls) -> MODS.put(id, construct(id, cls)));

		for (Registry<?> registry : BuiltInRegistries.all()) postModBus(new RegisterEvent(registry));

		postModBus(new EntityAttributeCreationEvent());

		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		postModBus(common);
		// Everything runs in turn on this thread; Forge dispatches setup to mods in parallel and
		// then runs queued work on the main thread.
		common.runWork();

		if (dist == Dist.CLIENT) loadClient();
	}

	private static void loadClient() {
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		postModBus(setup);
		setup.runWork();
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		postModBus(layers);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		postModBus(renderers);
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		postModBus(particles);
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		postModBus(keys);
		KEY_MAPPINGS.addAll(keys.getMappings());
	}

	/** Posts an event on every mod's own bus, in mod order. */
	public static void postModBus(Event event) {
		for (IEventBus bus : MOD_BUSES.values()) bus.post(event);
	}

	/** The constructed instance of a loaded mod's @Mod class, or null. */
	public static Object getMod(String modId) {
		return MODS.get(modId);
	}

	/** The key mappings the mods registered (client only). */
	public static List<KeyMapping> getKeyMappings() {
		return List.copyOf(KEY_MAPPINGS);
	}

	private static Object construct(String id, Class<?> cls) {
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(id, MOD_BUSES.get(id)));
		try {
			return cls.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r) throw r;
			if (e.getCause() instanceof Error err) throw err;
			throw new IllegalStateException("Constructing mod " + id + " failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct mod " + id, e);
		} finally {
			FMLJavaModLoadingContext.setCurrent(null);
		}
	}

	/** The subscriber's modid, or else the mod whose class shares the longest package prefix. */
	private static String modIdOf(Class<?> subscriber, String modid, Map<String, Class<?>> modClasses) {
		if (modClasses.containsKey(modid)) return modid;
		// With an empty modid, Forge uses the mod whose file holds the class; the package prefix
		// rule and these throws belong to this stub.
		if (!modid.isEmpty()) throw new IllegalStateException(subscriber.getName() + " names unknown mod " + modid);
		String best = null;
		int bestLength = -1;
		for (Map.Entry<String, Class<?>> e : modClasses.entrySet()) {
			String pkg = e.getValue().getPackageName();
			if (subscriber.getName().startsWith(pkg + ".") && pkg.length() > bestLength) {
				best = e.getKey();
				bestLength = pkg.length();
			}
		}
		if (best == null) throw new IllegalStateException("No mod for " + subscriber.getName());
		return best;
	}

	/** By name, the classes in the classpath's directories whose class file names the @Mod or @EventBusSubscriber annotation. */
	private static Collection<Class<?>> scan() {
		ClassLoader loader = ModLoader.class.getClassLoader();
		Map<String, Class<?>> found = new TreeMap<>();
		for (Path root : classRoots(loader)) {
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
					String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
					if (!bytes.contains(MOD_DESC) && !bytes.contains(SUBSCRIBER_DESC)) continue;
					String rel = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					String name = rel.substring(0, rel.length() - ".class".length());
					found.put(name, Class.forName(name, false, loader));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return found.values();
	}

	/** Directories of java.class.path, and the directory roots the class loader knows (exec:java, surefire). */
	private static Set<Path> classRoots(ClassLoader loader) {
		Set<Path> roots = new LinkedHashSet<>();
		for (String entry : System.getProperty("java.class.path", "").split(java.io.File.pathSeparator)) {
			if (!entry.isEmpty() && Files.isDirectory(Paths.get(entry))) roots.add(Paths.get(entry).toAbsolutePath().normalize());
		}
		try {
			Enumeration<URL> urls = loader.getResources("");
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if (url.getProtocol().equals("file")) roots.add(Paths.get(url.toURI()).toAbsolutePath().normalize());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return roots;
	}
}
