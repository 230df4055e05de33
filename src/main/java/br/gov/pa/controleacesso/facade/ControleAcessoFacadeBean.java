/*
 * Stateless EJB that fronts access-control administration: create, update, deactivate and search
 * for applications, features, operations, profiles and users, plus password and authentication
 * calls. Each create converts the DTO to an entity, merges and flushes it through salvar, and
 * converts the managed result back. Update and deactivate load the entity by the DTO's id with
 * em.find and hand it, together with the DTO, to a converter. Simple searches go through the
 * generic buscar, which builds a JPQL query from the filled fields. Password and authentication
 * work is delegated to UsuarioServicoLocal, and the other user queries go to a UsuarioDao built on
 * the same EntityManager.
 */
package br.gov.pa.controleacesso.facade;

import br.gov.pa.controleacesso.business.error.AutorizacaoError;
import br.gov.pa.controleacesso.converter.AplicacaoConverter;
import br.gov.pa.controleacesso.converter.FuncionalidadeConverter;
import br.gov.pa.controleacesso.converter.OperacaoConverter;
import br.gov.pa.controleacesso.converter.PerfilConverter;
import br.gov.pa.controleacesso.converter.UsuarioConverter;
import br.gov.pa.controleacesso.dao.UsuarioDao;
import br.gov.pa.controleacesso.dto.AplicacaoDto;
import br.gov.pa.controleacesso.dto.BuscaUsuarioDto;
import br.gov.pa.controleacesso.dto.FuncionalidadeDto;
import br.gov.pa.controleacesso.dto.OperacaoDto;
import br.gov.pa.controleacesso.dto.PerfilDto;
import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Funcionalidade;
import br.gov.pa.controleacesso.entity.Operacao;
import br.gov.pa.controleacesso.entity.Perfil;
import br.gov.pa.controleacesso.entity.Usuario;
import br.gov.pa.controleacesso.servico.UsuarioServicoLocal;
import br.gov.prodepa.exception.NegocioException;
import br.gov.prodepa.exception.SistemaException;
import br.gov.prodepa.exception.control.AnexoManipulador;
import br.gov.prodepa.sql.Sqlike;
import br.gov.prodepa.string.TipoBoleano;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class ControleAcessoFacadeBean implements ControleAcessoFacadeLocal, ControleAcessoFacadeRemote {

  /**
   * Container-managed persistence context: entities returned by em.find stay managed for the
   * transaction, so field changes made to them are written at commit even though the alterar and
   * desativar methods never call salvar.
   */
  @PersistenceContext
  private EntityManager em;

  @EJB
  private UsuarioServicoLocal usuarioServico;

  /* Aplicaçao */
  public AplicacaoDto cadastrarAplicacao(final AplicacaoDto aplicacao) {
    // merge returns the managed instance carrying the generated id, so the DTO is built from that
    // result and not from the object passed in.
    return AplicacaoConverter.getAplicacaoDto(this.salvar(AplicacaoConverter.getAplicacao(aplicacao)));
  }

  public AplicacaoDto alterarAplicacao(final AplicacaoDto aplicacao) {
    // If no row has the DTO's id, em.find returns null and the converter receives that null; a
    // null id makes em.find throw IllegalArgumentException.
    return AplicacaoConverter.getAplicacaoDto(AplicacaoConverter.getAplicacaoAlterado(aplicacao,
            this.em.find(Aplicacao.class, aplicacao.getId())));
  }

  public AplicacaoDto desativarAplicacao(final AplicacaoDto aplicacao) {
    // As in alterarAplicacao, any deactivation is done by the converter on the managed entity;
    // this method adds no save.
    return AplicacaoConverter.getAplicacaoDto(AplicacaoConverter.getAplicacaoDesativado(aplicacao,
            this.em.find(Aplicacao.class, aplicacao.getId())));
  }

  public List<AplicacaoDto> buscarAplicacaoDto(final AplicacaoDto aplicacao) {
    return this.buscarAplicacaoEntity(aplicacao).stream().map(AplicacaoConverter::getAplicacaoDto)
            .collect(Collectors.toList());
  }

  public List<Aplicacao> buscarAplicacaoEntity(final AplicacaoDto aplicacao) {
    // Example: descricao set, codigo null and ativo set gives WHERE 0 = 0 AND LOWER(e.descricao)
    // LIKE :texto AND e.ativo = :p2, because the null codigo pair is skipped.
    return this.buscar(Aplicacao.class, "descricao", aplicacao.getDescricao(), "codigo", aplicacao.getCodigo(),
            "ativo", aplicacao.getAtivo());
  }

  public Aplicacao buscarAplicacaoPorCodigo(final int codigo) {
    // The null text drops the description filter, and the int is autoboxed, so the codigo filter
    // is always present; if several applications share the code, the first row in the query's
    // unspecified order is returned.
    final List<Aplicacao> aplicacoes = this.buscar(Aplicacao.class, "descricao", null, "codigo", codigo);
    return aplicacoes.isEmpty() ? null : aplicacoes.get(0);
  }

  /* Funcionalidade */
  public FuncionalidadeDto cadastrarFuncionalidade(final FuncionalidadeDto funcionalidade) {
    return FuncionalidadeConverter.getFuncionalidadeDto(
            this.salvar(FuncionalidadeConverter.getFuncionalidade(funcionalidade)));
  }

  public FuncionalidadeDto alterarFuncionalidade(final FuncionalidadeDto funcionalidade) {
    return FuncionalidadeConverter.getFuncionalidadeDto(FuncionalidadeConverter.getFuncionalidadeAlterado(
            funcionalidade, this.em.find(Funcionalidade.class, funcionalidade.getId())));
  }

  public FuncionalidadeDto desativarFuncionalidade(final FuncionalidadeDto funcionalidade) {
    return FuncionalidadeConverter.getFuncionalidadeDto(FuncionalidadeConverter.getFuncionalidadeDesativado(
            funcionalidade, this.em.find(Funcionalidade.class, funcionalidade.getId())));
  }

  public List<FuncionalidadeDto> buscarFuncionalidadeDto(final FuncionalidadeDto funcionalidade) {
    return this.buscarFuncionalidadeEntity(funcionalidade).stream()
            .map(FuncionalidadeConverter::getFuncionalidadeDto).collect(Collectors.toList());
  }

  public List<Funcionalidade> buscarFuncionalidadeEntity(final FuncionalidadeDto funcionalidade) {
    // The aplicacao filter binds an entity as the parameter, so the query compares the feature's
    // application with that entity's row.
    return this.buscar(Funcionalidade.class, "descricao", funcionalidade.getDescricao(), "codigo",
            funcionalidade.getCodigo(), "ativo", funcionalidade.getAtivo(), "aplicacao", funcionalidade.getAplicacao());
  }

  /* Operação */
  public OperacaoDto cadastrarOperacao(final OperacaoDto operacao) {
    return OperacaoConverter.getOperacaoDto(this.salvar(OperacaoConverter.getOperacao(operacao)));
  }

  public OperacaoDto alterarOperacao(final OperacaoDto operacao) {
    return OperacaoConverter.getOperacaoDto(OperacaoConverter.getOperacaoAlterado(operacao,
            this.em.find(Operacao.class, operacao.getId())));
  }

  public OperacaoDto desativarOperacao(final OperacaoDto operacao) {
    return OperacaoConverter.getOperacaoDto(OperacaoConverter.getOperacaoDesativado(operacao,
            this.em.find(Operacao.class, operacao.getId())));
  }

  public List<OperacaoDto> buscarOperacaoDto(final OperacaoDto operacao) {
    return this.buscarOperacaoEntity(operacao).stream().map(OperacaoConverter::getOperacaoDto)
            .collect(Collectors.toList());
  }

  public List<Operacao> buscarOperacaoEntity(final OperacaoDto operacao) {
    // Filters on funcionalidade only; the DTO's aplicacao and perfis are ignored here.
    return this.buscar(Operacao.class, "descricao", operacao.getDescricao(), "codigo", operacao.getCodigo(),
            "ativo", operacao.getAtivo(), "funcionalidade", operacao.getFuncionalidade());
  }

  /* Perfil */
  public PerfilDto cadastrarPerfil(final PerfilDto perfil) {
    return PerfilConverter.getPerfilDto(this.salvar(PerfilConverter.getPerfil(perfil)));
  }

  public PerfilDto alterarPerfil(final PerfilDto perfil) {
    return PerfilConverter.getPerfilDto(PerfilConverter.getPerfilAlterado(perfil,
            this.em.find(Perfil.class, perfil.getId())));
  }

  public PerfilDto desativarPerfil(final PerfilDto perfil) {
    return PerfilConverter.getPerfilDto(PerfilConverter.getPerfilDesativado(perfil,
            this.em.find(Perfil.class, perfil.getId())));
  }

  public List<PerfilDto> buscarPerfilDto(final PerfilDto perfil) {
    return this.buscarPerfilEntity(perfil).stream().map(PerfilConverter::getPerfilDto).collect(Collectors.toList());
  }

  public List<Perfil> buscarPerfilEntity(final PerfilDto perfil) {
    // Perfil has no code, so descricao, ativo and aplicacao are the only filters.
    return this.buscar(Perfil.class, "descricao", perfil.getDescricao(), "ativo", perfil.getAtivo(), "aplicacao",
            perfil.getAplicacao());
  }

  /* Usuário */
  public UsuarioDto cadastrarUsuario(final UsuarioDto usuario) {
    final Usuario novo = UsuarioConverter.getUsuario(usuario);
    // Overrides any trocouSenha the DTO carried, so a user created here always starts with FALSO.
    novo.setTrocouSenha(TipoBoleano.FALSO);
    return UsuarioConverter.getUsuarioDto(this.salvar(novo));
  }

  public UsuarioDto alterarUsuario(final UsuarioDto usuario) {
    return UsuarioConverter.getUsuarioDto(UsuarioConverter.getUsuarioAlterado(usuario,
            this.em.find(Usuario.class, usuario.getId())));
  }

  public UsuarioDto desativarUsuario(final UsuarioDto usuario) {
    return UsuarioConverter.getUsuarioDto(UsuarioConverter.getUsuarioDesativado(usuario,
            this.em.find(Usuario.class, usuario.getId())));
  }

  public List<UsuarioDto> buscarUsuarioDto(final UsuarioDto usuario) {
    return this.converter(this.buscarUsuarioEntity(usuario));
  }

  public List<Usuario> buscarUsuarioEntity(final UsuarioDto usuario) {
    // The text filter is on nome; login, matricula, orgao and ativo must match exactly, so a
    // partial login matches nothing.
    return this.buscar(Usuario.class, "nome", usuario.getNome(), "login", usuario.getLogin(), "matricula",
            usuario.getMatricula(), "orgao", usuario.getOrgao(), "ativo", usuario.getAtivo());
  }

  public List<UsuarioDto> buscarUsuarioDtoPorAplicacao(final BuscaUsuarioDto filtro) {
    // A new UsuarioDao is built on each call, wrapping the injected EntityManager.
    return this.converter(new UsuarioDao(this.em).findByAplicacao(filtro));
  }

  public List<UsuarioDto> buscarUsuario(final BuscaUsuarioDto filtro) {
    return this.converter(new UsuarioDao(this.em).findByParametros(filtro));
  }

  /**
   * Returns the entity itself rather than a DTO, unlike the other user searches.
   */
  public Usuario buscarUsuarioPorId(final Long id) {
    return new UsuarioDao(this.em).findById(id);
  }

  public UsuarioDto alterarSenha(final UsuarioDto usuario, final String senhaNova)
          throws NegocioException, SistemaException {
    // This method only forwards the call; the password rules live in UsuarioServicoLocal, and its
    // NegocioException and SistemaException reach the caller unchanged.
    return this.usuarioServico.alterarSenha(usuario, senhaNova);
  }

  public UsuarioDto alterarSenhaGlobal(final UsuarioDto usuario, final String senhaNova)
          throws NegocioException, SistemaException {
    return this.usuarioServico.alterarSenhaGlobal(usuario, senhaNova);
  }

  public UsuarioDto resetarSenha(final UsuarioDto usuario, final String senhaNova)
          throws NegocioException, SistemaException {
    return this.usuarioServico.resetarSenha(usuario, senhaNova);
  }

  /* AUTENTICAÇÃO */
  public Usuario autenticar(final Aplicacao aplicacao, final String login, final String senha)
          throws NegocioException, SistemaException {
    // Returns the entity; the autenticarDto overloads return the DTO form from the same service.
    return this.usuarioServico.autenticar(aplicacao, login, senha);
  }

  public UsuarioDto autenticarDto(final Aplicacao aplicacao, final String login, final String senha)
          throws NegocioException, SistemaException {
    return this.usuarioServico.autenticarDto(aplicacao, login, senha);
  }

  public UsuarioDto autenticarDto(final long idAplicacao, final String login, final String senha)
          throws NegocioException, SistemaException {
    // Overload that identifies the application by id instead of by entity.
    return this.usuarioServico.autenticarDto(idAplicacao, login, senha);
  }

  public AnexoManipulador autorizar(final String login, final String senha) throws NegocioException {
    final Usuario usuario = new UsuarioDao(this.em).login(login, senha);
    // A null from UsuarioDao.login becomes a NegocioException with USUARIO_SEM_PERMISSAO, so
    // callers get either an AnexoManipulador built from the user or that exception.
    if (usuario == null) {
      throw new NegocioException(AutorizacaoError.USUARIO_SEM_PERMISSAO);
    }
    return new AnexoManipulador(usuario);
  }

  private List<UsuarioDto> converter(final List<Usuario> usuarios) {
    // Maps each entity through UsuarioConverter.getUsuarioDto, keeping list order; an empty list
    // gives an empty list.
    return usuarios.stream().map(UsuarioConverter::getUsuarioDto).collect(Collectors.toList());
  }

  private <T> T salvar(final T entidade) {
    // merge accepts both new and detached objects, so the create methods can pass freshly
    // converted entities.
    final T salva = this.em.merge(entidade);
    // Flushing now sends the SQL at once, so database errors such as constraint violations surface
    // inside this call rather than at commit.
    this.em.flush();
    return salva;
  }

  /**
   * Busca as entidades da classe pelos campos preenchidos: o texto contido no campo de texto, sem distinguir
   * maiúsculas, e os demais pares campo e valor iguais.
   */
  @SuppressWarnings("unchecked")
  private <T> List<T> buscar(final Class<T> classe, final String campoTexto, final String texto,
          final Object... campos) {
    // WHERE 0 = 0 is always true, so every later condition can begin with AND whichever filters
    // are present; with no filters, every row is returned. The entity name comes from the simple
    // class name, which matches the JPA default because none of these entities sets a name.
    String JQL = "SELECT DISTINCT e FROM " + classe.getSimpleName() + " e WHERE 0 = 0";
    // Null or empty text skips the text condition; text of only spaces still counts as present and
    // is trimmed before binding.
    final boolean comTexto = texto != null && !texto.equals("");
    if (comTexto) {
      // Field names are concatenated into the query, so they must be the entity's attribute names
      // exactly as the callers pass them; only values go through parameters.
      JQL += " AND LOWER(e." + campoTexto + ") LIKE :texto";
    }
    // campos holds name and value pairs, so the loop steps by two and reads the value at i + 1; an
    // odd count throws ArrayIndexOutOfBoundsException on the last name.
    for (int i = 0; i < campos.length; i += 2) {
      if (campos[i + 1] != null) {
        // The parameter name uses the pair's start index, so the second pair gets :p2; names stay
        // unique, and the binding loop below can rebuild them.
        JQL += " AND e." + campos[i] + " = :p" + i;
      }
    }
    final Query query = this.em.createQuery(JQL);
    if (comTexto) {
      // The value is lower-cased to match LOWER on the column, which makes the match
      // case-insensitive; Sqlike.contendo builds the LIKE pattern from it.
      query.setParameter("texto", Sqlike.contendo(texto.trim().toLowerCase()));
    }
    // Uses the same null test as the building loop, so each named parameter in the query is bound
    // exactly once; binding a name that is not in the query throws IllegalArgumentException.
    for (int i = 0; i < campos.length; i += 2) {
      if (campos[i + 1] != null) {
        query.setParameter("p" + i, campos[i + 1]);
      }
    }
    // The rows are selected as e from the entity named by classe, and the unchecked cast types
    // them as T.
    return query.getResultList();
  }

}
